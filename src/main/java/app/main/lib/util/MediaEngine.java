/*
 * Plugs into PictureSelector as its crop engine and also gives the paths of a picked picture. The
 * crop step returns at once through the fragment's onActivityResult, so the selector goes on as
 * though cropping had finished. The two static helpers turn a LocalMedia or a Uri into a file path
 * for uploading.
 */
package app.main.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * PictureSelector's crop engine, and the paths of a picked picture. No crop library (uCrop) is served here, so
 * the crop step hands the picture back as it was picked.
 */
public class MediaEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // The source uri goes back as EXTRA_OUTPUT with RESULT_OK, so the "cropped" file is the
        // original; destinationUri and dataSource are ignored.
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, srcUri));
    }

    /** The path to upload: the compressed or cropped copy when there is one, else the original. */
    public static String getAvailablePath(LocalMedia media) {
        return media.getAvailablePath();
    }

    /** The file path behind a content:// uri (or the path of a file uri / plain path). */
    public static String getRealPath(Context context, Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks the provider for its DATA column; a null cursor or an empty result gives null, and
        // the cursor is closed either way.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
