// Stand-in for filepicker.FilePickerBuilder of droidninja FilePicker (repackaged; not served by any
// registry). Written from this app's use: pickDocument starts a document pick for request code 234;
// the activity gets RESULT_OK with the local paths of the picked files in the string-list extra
// "SELECTED_DOCS", files already selected first, up to the maximum count. Picking is handed to the
// system's picker through the invisible FilePickerActivity, which draws nothing itself, so the
// theme is accepted and not used.
package filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {

    static final int REQUEST_CODE_DOC = 234;
    static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    private int maxCount = 9;
    private ArrayList<String> selectedFiles = new ArrayList<>();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        this.selectedFiles = selectedFiles;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public void pickDocument(Activity context) {
        context.startActivityForResult(new Intent(context, FilePickerActivity.class)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putStringArrayListExtra(KEY_SELECTED_DOCS, selectedFiles), REQUEST_CODE_DOC);
    }
}
