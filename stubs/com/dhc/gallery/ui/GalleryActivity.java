// Stand-in for the dhc gallery's GalleryActivity (com.dhc.gallery, not served): lists the device's pictures;
// a tap picks one (single mode) or toggles it (up to the limit); "完成" returns the paths as "PHOTOS".
package com.dhc.gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dhc.gallery.GalleryConfig;

import java.util.ArrayList;

public class GalleryActivity extends Activity {
    public static final String EXTRA_CONFIG = "GALLERY_CONFIG";
    public static final String EXTRA_PHOTOS = "PHOTOS";

    private final ArrayList<String> mPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalleryConfig config = (GalleryConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        final boolean single = config == null || config.isSinglePhoto();
        final int limit = config == null ? 1 : Math.max(config.getLimitPickPhoto(), 1);
        loadPaths();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final ListView list = new ListView(this);
        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mPaths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (single) {
                finishWith(mPaths.get(position));
            } else if (list.getCheckedItemCount() > limit) {
                list.setItemChecked(position, false);
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> chosen = new ArrayList<>();
            for (int i = 0; i < mPaths.size(); i++) if (list.isItemChecked(i)) chosen.add(mPaths.get(i));
            finishWith(chosen.toArray(new String[0]));
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    private void loadPaths() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) mPaths.add(c.getString(0));
        } catch (Exception ignored) {
        }
    }

    private void finishWith(String... paths) {
        ArrayList<String> result = new ArrayList<>();
        for (String p : paths) result.add(p);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PHOTOS, result));
        finish();
    }
}
