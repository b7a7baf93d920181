/*
 * Launches the gallery screen, a GalleryActivity subclass that adds no behaviour of its own, for a
 * result from a platform Activity, a platform Fragment or an AndroidX Fragment, passing the
 * configuration inside the Intent.
 */
package com.alteto.module.zenbeza.features.gallery;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.dhc.gallery.GalleryConfig;
import com.dhc.gallery.ui.GalleryActivity;

public class LandScapeGalleryActivity extends GalleryActivity {
    /**
     * 打开相册
     *  @param activity activity
     * @param requestCode requestCode
     * @param configuration GalleryConfiguration
     */
    public static void openActivity(Activity activity , int requestCode, GalleryConfig configuration){
        Intent intent = new Intent(activity,LandScapeGalleryActivity.class);
        // The extra key must match the one the receiving screen reads, and the chosen screen is
        // later reported to the caller's onActivityResult under requestCode.
        intent.putExtra("GALLERY_CONFIG", configuration);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相册
     *  @param fragment fragment
     * @param requestCode requestCode
     * @param configuration GalleryConfiguration
     */
    public static void openActivity(Fragment fragment , int requestCode, GalleryConfig configuration){
        // The fragment must already be attached, since getActivity gives null otherwise and the
        // Intent would have no context.
        Intent intent = new Intent(fragment.getActivity(),LandScapeGalleryActivity.class);
        intent.putExtra("GALLERY_CONFIG", configuration);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相册
     *  @param v4Fragment v4Fragment
     * @param requestCode requestCode
     * @param configuration GalleryConfiguration
     */
    public static void openActivity(androidx.fragment.app.Fragment v4Fragment , int requestCode, GalleryConfig configuration){
        // requireActivity throws IllegalStateException on a detached fragment rather than
        // returning null.
        Intent intent = new Intent(v4Fragment.requireActivity(),LandScapeGalleryActivity.class);
        intent.putExtra("GALLERY_CONFIG", configuration);
        v4Fragment.startActivityForResult(intent, requestCode);
    }
}
