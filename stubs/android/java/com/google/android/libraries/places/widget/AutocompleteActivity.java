// Stand-in for the Google Places SDK's AutocompleteActivity: a search field and the matching
// places of the stand-in's data file; tapping one returns it (RESULT_OK, read it with
// Autocomplete.getPlaceFromIntent). Without Places.initialize it returns RESULT_ERROR.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.PlaceStore;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private final List<AutocompletePrediction> predictions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first.")));
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Pesquisar");
        query.setSingleLine();
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        layout.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                predictions.clear();
                // Each text change searches the stub's data file right away, with no country or
                // location bias, unlike the SDK widget, which queries the Places service.
                predictions.addAll(PlaceStore.search(s.toString(), null, null));
                adapter.clear();
                for (AutocompletePrediction p : predictions) adapter.add(p.getFullText(null).toString());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(Autocomplete.EXTRA_PLACE_ID, predictions.get(position).getPlaceId())
                    .putExtra(Autocomplete.EXTRA_FIELDS, getIntent().getStringArrayExtra(Autocomplete.EXTRA_FIELDS)));
            finish();
        });
    }
}
