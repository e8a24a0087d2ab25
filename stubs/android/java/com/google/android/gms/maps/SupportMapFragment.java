// Stand-in for Google Play services Maps' SupportMapFragment: a plain fragment that makes one
// GoogleMap (markers and camera kept in memory, nothing drawn) and hands it to each callback.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean ready = false;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** The callback runs on the main thread once the fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (ready) deliver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ready = true;
        deliver();
    }

    @Override
    public void onDestroyView() {
        ready = false;
        super.onDestroyView();
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (ready && isAdded() && !pending.isEmpty()) {
                pending.remove(0).onMapReady(map);
            }
        });
    }
}
