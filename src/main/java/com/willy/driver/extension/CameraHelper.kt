/*
 * Captures or picks images and stores them as JPEG files in the app's private files directory.
 * Dexter permission checks either launch a camera capture into a fresh temporary content Uri,
 * remembered in latestTmpUri, or launch a gallery picker. A Bitmap or Uri obtained from those
 * launches can be passed to dealWithBitmapImage, which saves it under a random UUID name and reads
 * that file back from filesDir, giving the File or null. Other helpers load a saved photo by name,
 * delete every readable .jpg in filesDir and show a dialog that leads to the app's settings
 * screen.
 */
package com.willy.driver.extension

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is an helper class to abstract away all the camera picture taking operations.
 * It is context dependent and it is advised to use through the activity or fragment lifetime.
 * */
class CameraHelper(val context: Context) {

    /**
     * Saving and lookup share one UUID, so the lookup finds only the file just written. A null
     * bitmap makes saving fail, so null comes back with no toast.
     */
    suspend fun dealWithBitmapImage(lifecycleOwner: LifecycleOwner, bitmap: Bitmap?): File? {
        val filename = UUID.randomUUID().toString()
        val isSavedSuccessfully = savePhotoToInternalStorage(filename, bitmap)

        return getAttachment(lifecycleOwner, filename, isSavedSuccessfully, bitmap)
    }

    /**
     * Decodes the Uri in the lifecycle scope's context and hands the bitmap to the other overload.
     * Decoding errors are not caught here and reach the caller.
     */
    suspend fun dealWithBitmapImage(lifecycleOwner: LifecycleOwner, uri: Uri): File? {
        return withContext(lifecycleOwner.lifecycleScope.coroutineContext){
             dealWithBitmapImage(lifecycleOwner, decodeToBitmap(uri))
        }
    }

    /**
     * The camera app writes into this empty temporary .png through the content Uri. The authority
     * string must match a FileProvider declared for the app, or getUriForFile throws.
     */
    private fun getTmpFileUri(ctx: Context): Uri = ctx.applicationContext.let { appContext ->
        FileProvider.getUriForFile(
            appContext,
            "com.willy.driver.provider",
            File.createTempFile(
                "tmp_image_file",
                ".png",
                ctx.cacheDir
            ).apply {
                createNewFile()
                // The file is removed only when the process exits normally, so temporary images
                // can remain in cacheDir meanwhile.
                deleteOnExit()
            }
        )
    }

    /**
     * Set just before each camera launch so the result handler can find where the picture went.
     * Only the latest Uri is kept.
     */
    internal var latestTmpUri: Uri? = null

    /**
     * A null Uri gives null. API 28 and later use ImageDecoder, and older versions use
     * MediaStore.getBitmap.
     */
    private fun decodeToBitmap(uri: Uri?): Bitmap? {
        uri?.let {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        context.contentResolver,
                        it
                    )
                )
            } else {
                MediaStore.Images.Media.getBitmap(context.contentResolver, it)
            }
        }

        return null
    }

    /**
     * Both permissions must be granted before a new temporary Uri is made and the camera launched.
     * A partial grant launches nothing.
     */
    internal fun cameraCheckPermission(takePhoto: ActivityResultLauncher<Uri>) {
        Dexter.withContext(context)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    report?.let {
                        if (report.areAllPermissionsGranted()) {
                            getTmpFileUri(context).let { uri ->
                                latestTmpUri = uri
                                takePhoto.launch(uri)
                            }

                        }
                    }

                }

                // The token is never continued or cancelled, so the request is not retried. The
                // user is pointed to the settings dialog instead.
                override fun onPermissionRationaleShouldBeShown(
                    p0: MutableList<PermissionRequest>?,
                    p1: PermissionToken?
                ) {
                    showRotationalDialogForPermission()
                }
            }).onSameThread().check()
    }

    /**
     * Only READ_EXTERNAL_STORAGE is requested before the picker opens.
     */
    internal fun galleryCheckPermission(galleryOpen: ActivityResultLauncher<String>) {
        Dexter.withContext(context)
            .withPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : PermissionListener {
                override fun onPermissionRationaleShouldBeShown(
                    p0: PermissionRequest?,
                    p1: PermissionToken?
                ) {
                    showRotationalDialogForPermission()
                }

                // A denial shows a toast and also the settings dialog.
                override fun onPermissionDenied(p0: PermissionDeniedResponse?) {
                    Toast.makeText(
                        context,
                        "Você negou as permissões de acesso",
                        Toast.LENGTH_SHORT
                    ).show()
                    showRotationalDialogForPermission()
                }

                override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                    // The picker is limited to image MIME types.
                    galleryOpen.launch("image/*")
                }

            }).onSameThread().check()
    }

    /**
     * Returns null at once when saving failed; the toast appears only when a bitmap existed but
     * could not be written. Otherwise the file is searched for on the IO dispatcher.
     */
    private suspend fun getAttachment(
        lifecycleOwner: LifecycleOwner,
        filename: String,
        isSavedSuccessfully: Boolean,
        bitmap: Bitmap?
    ): File? {
        if (!isSavedSuccessfully) {
            if (bitmap != null) {
                Toast.makeText(context, "Falha ao selecionar imagem", Toast.LENGTH_SHORT).show()
            }

            return null
        }

        // The deferred is completed inside the IO block, and withContext returns only after that
        // block ends, so the await below returns without suspending.
        val result = CompletableDeferred<File?>()
        Toast.makeText(context, "Imagem selecionada", Toast.LENGTH_SHORT).show()

        withContext(lifecycleOwner.lifecycleScope.coroutineContext) {

            withContext(Dispatchers.IO) {
                // Only an exact name match counts, for example "3f2a….jpg", so the list holds at
                // most one file and lastOrNull gives it or null.
                val attachment =
                    context.filesDir.listFiles()?.filter { it.canRead() && it.isFile && it.name == "$filename.jpg" }
                        ?.lastOrNull()

                result.complete(attachment)
            }
        }

        return result.await()
    }

    /**
     * Looks up a file saved by savePhotoToInternalStorage, passing the name without ".jpg".
     * Returns null when it is missing or filesDir cannot be listed.
     */
    internal suspend fun loadPhotoFromInternalStorage(filename: String): File? {
        return withContext(Dispatchers.IO) {
            context.filesDir.listFiles()?.filter {
                it.canRead() && it.isFile && it.name == "$filename.jpg"
            }?.lastOrNull()
        }
    }

    /**
     * Save an image in the internal storage using a jpeg format
     * @param filename the name of the image without the extension
     * @param bmp the bitmap that we are saving
     * */
    private fun savePhotoToInternalStorage(filename: String, bmp: Bitmap?): Boolean {
        return try {
            // Checked before the file is opened, so no empty file is left behind.
            if (bmp == null) {
                throw IOException("No Image taked")
            }
            // MODE_PRIVATE replaces any existing file with this name. Quality 60 trades size for
            // detail.
            context.openFileOutput("$filename.jpg", Context.MODE_PRIVATE).use { stream ->
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 60, stream)) {
                    throw IOException("Couldn't save bitmap.")
                }
            }
            true
        } catch (e: Exception) {
            // Every exception, including the null-bitmap one, is reported as false, not rethrown.
            e.printStackTrace()
            false
        }
    }

    /**
     * Deletes every readable .jpg in filesDir, not only those this class saved. It returns true
     * even when listFiles gives null.
     */
    internal suspend fun deletePhotosFromInternalStorage(): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                context.filesDir.listFiles()?.let { files ->
                    for (file in files) {
                        if (file.canRead() && file.isFile && file.name.endsWith(".jpg"))
                            // The result of deleteFile is ignored, so a file that fails to delete
                            // still leaves the method returning true.
                            context.deleteFile(file.name)
                    }
                }
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    internal fun showRotationalDialogForPermission() {
        AlertDialog.Builder(context)
            .setMessage("Parece que você desativou as permissões necessárias para este recurso.\n Pode ser habilitado nas configurações do aplicativo!!!")

            .setPositiveButton("Ir para as Configurações")
            { _, _ ->

                try {
                    // Opens this app's own details page, where the user can turn the permissions
                    // back on.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    context.startActivity(intent)
                }
                catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            .setNegativeButton("Cancelar") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

}
