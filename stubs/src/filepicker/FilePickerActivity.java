// Part of the FilePicker stand-in (package filepicker, not served by any registry): an invisible
// activity that opens the system's document picker, copies the picked files into the cache
// (keeping their names) and returns their paths as FilePickerBuilder describes. Cancelling returns
// RESULT_CANCELED. Declare it in the manifest with a translucent theme.
package filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Files of any MIME type can be picked, unlike the library's own picker, which lists only
        // files of its document types.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(FilePickerBuilder.EXTRA_MAX_COUNT, 1) > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(RESULT_CANCELED);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<String> paths = new ArrayList<>();
            ArrayList<String> selected = getIntent().getStringArrayListExtra(FilePickerBuilder.KEY_SELECTED_DOCS);
            if (selected != null) {
                paths.addAll(selected);
            }
            int maxCount = getIntent().getIntExtra(FilePickerBuilder.EXTRA_MAX_COUNT, 1);
            try {
                for (Uri uri : uris) {
                    if (paths.size() == maxCount) {
                        break;
                    }
                    String path = toPath(uri);
                    if (!paths.contains(path)) {
                        paths.add(path);
                    }
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(FilePickerBuilder.KEY_SELECTED_DOCS, paths));
            } catch (IOException e) {
                // nothing readable was picked: the pick counts as cancelled
            }
        }
        finish();
    }

    private String toPath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            name = "file_" + System.currentTimeMillis();
        }
        File folder = new File(getCacheDir(), "picked_docs");
        folder.mkdirs();
        File file = new File(folder, new File(name).getName());
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no content for " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // The returned path is the cache copy, not the file's own location on storage as the
        // library returns it. The only exception is file: URIs, which keep their own path.
        return file.getAbsolutePath();
    }
}
