// Stand-in for the dhc gallery's GalleryHelper (com.dhc.gallery, not served): collects the picker request and
// opens GalleryActivity for a result ("PHOTOS": the chosen paths). Field and method names are the ones the app
// reaches by reflection (mActivity, mFragment, mV4Fragment, instance, configuration, existSDcard).
package com.dhc.gallery;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.dhc.gallery.ui.GalleryActivity;

public class GalleryHelper {
    private static GalleryHelper instance;
    private Activity mActivity;
    private Fragment mFragment;
    private androidx.fragment.app.Fragment mV4Fragment;
    private GalleryConfig configuration = new GalleryConfig();

    public static GalleryHelper with(Activity activity) {
        GalleryHelper helper = new GalleryHelper();
        helper.mActivity = activity;
        instance = helper;
        return helper;
    }

    public static GalleryHelper with(Fragment fragment) {
        GalleryHelper helper = new GalleryHelper();
        helper.mFragment = fragment;
        instance = helper;
        return helper;
    }

    public static GalleryHelper with(androidx.fragment.app.Fragment fragment) {
        GalleryHelper helper = new GalleryHelper();
        helper.mV4Fragment = fragment;
        instance = helper;
        return helper;
    }

    public GalleryHelper type(int type) {
        configuration.setType(type);
        return this;
    }

    public GalleryHelper requestCode(int requestCode) {
        configuration.setRequestCode(requestCode);
        return this;
    }

    public GalleryHelper limitPickPhoto(int limit) {
        configuration.setLimitPickPhoto(limit);
        return this;
    }

    public GalleryHelper singlePhoto() {
        configuration.setSinglePhoto(true);
        configuration.setLimitPickPhoto(1);
        return this;
    }

    private boolean existSDcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public void execute() {
        int code = configuration.getRequestCode();
        if (mActivity != null) {
            mActivity.startActivityForResult(intent(mActivity), code);
        } else if (mFragment != null) {
            mFragment.startActivityForResult(intent(mFragment.getActivity()), code);
        } else if (mV4Fragment != null) {
            mV4Fragment.startActivityForResult(intent(mV4Fragment.requireActivity()), code);
        }
    }

    private Intent intent(Context context) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(GalleryActivity.EXTRA_CONFIG, configuration);
        return intent;
    }
}
