package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for droidninja FilePicker's FilePickerBuilder (com.droidninja:filepicker, not on Maven
 * Central): a device picker, so it hands the pick to the system chooser (ACTION_GET_CONTENT,
 * images or any file) under the given request code. The chooser answers with getData(), not the
 * library's "SELECTED_PHOTOS"/"SELECTED_DOCS" lists; the theme is not used.
 */
public class FilePickerBuilder {

    private int maxCount = 9;
    private boolean docSupport;
    private String title;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        this.title = title;
        return this;
    }

    public FilePickerBuilder enableDocSupport(boolean docSupport) {
        this.docSupport = docSupport;
        return this;
    }

    public void pickPhoto(Activity context, int requestCode) {
        start(context, docSupport ? "*/*" : "image/*", requestCode);
    }

    public void pickFile(Activity context, int requestCode) {
        start(context, "*/*", requestCode);
    }

    private void start(Activity context, String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
        // No limit is enforced: any count over 1 allows an unlimited multiple pick.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        context.startActivityForResult(Intent.createChooser(intent, title), requestCode);
    }
}
