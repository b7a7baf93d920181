/*
 * Plugs the landscape gallery screen into the GalleryHelper flow by reaching into the base class's
 * private fields through reflection. Each with() overload stores exactly one host (Activity,
 * Fragment or AndroidX Fragment) on a new helper and installs that helper as GalleryHelper's
 * static instance. Calls made between with() and execute() can then set the base class's
 * configuration field. execute() reads the host and configuration back reflectively, refuses to go
 * on without an SD card, and opens the landscape screen for a result.
 */
package com.alteto.module.zenbeza.features.gallery;

import android.app.Activity;
import android.app.Fragment;
import android.widget.Toast;

import com.dhc.gallery.GalleryConfig;
import com.dhc.gallery.GalleryHelper;
import com.alteto.module.zenbeza.utils.EasyReflect;

public class LandScapeGalleryHelper extends GalleryHelper {

    public static GalleryHelper with(Activity activity){
        LandScapeGalleryHelper helper = new LandScapeGalleryHelper();
        EasyReflect easyReflect = EasyReflect.create(helper);
        // The other two host fields stay unset, so execute finds just one non-null host.
        easyReflect.setField("mActivity",activity);
        EasyReflect baseReflect = EasyReflect.create(GalleryHelper.class);
        // Replaces the base class's shared static instance, so later calls that go through it
        // reach this subclass.
        baseReflect.setField("instance",helper);
        return helper;
    }

    public static GalleryHelper with(Fragment fragment){
        LandScapeGalleryHelper helper = new LandScapeGalleryHelper();
        EasyReflect easyReflect = EasyReflect.create(helper);
        easyReflect.setField("mFragment",fragment);
        EasyReflect baseReflect = EasyReflect.create(GalleryHelper.class);
        baseReflect.setField("instance",helper);
        return helper;
    }

    public static GalleryHelper with(androidx.fragment.app.Fragment fragment){
        LandScapeGalleryHelper helper = new LandScapeGalleryHelper();
        EasyReflect easyReflect = EasyReflect.create(helper);
        easyReflect.setField("mV4Fragment",fragment);
        EasyReflect baseReflect = EasyReflect.create(GalleryHelper.class);
        baseReflect.setField("instance",helper);
        return helper;
    }


    @Override
    public void execute() {
        GalleryConfig imageConfig;

        EasyReflect easyReflect = EasyReflect.create(this);

        Activity mActivity = easyReflect.getFieldValue("mActivity");

        Fragment mFragment = easyReflect.getFieldValue("mFragment");

        androidx.fragment.app.Fragment mV4Fragment = easyReflect.getFieldValue("mV4Fragment");


        // existSDcard is called reflectively; a null result skips the check, so only an explicit
        // false stops the launch.
        Boolean sdCardExist = (Boolean) easyReflect.callWithReturn("existSDcard").get();
        if (sdCardExist != null && !sdCardExist) {
            if(mActivity != null){
                Toast.makeText(mActivity, "没有找到SD卡", Toast.LENGTH_SHORT).show();
            }else if(mFragment != null){
                Toast.makeText(mFragment.getActivity(), "没有找到SD卡", Toast.LENGTH_SHORT).show();
            }else if(mV4Fragment != null){
                Toast.makeText(mV4Fragment.requireContext(), "没有找到SD卡", Toast.LENGTH_SHORT).show();
            }

            return;
        }

        // If no configuration has been stored, execute returns quietly without a message.
        imageConfig = easyReflect.getFieldValue("configuration");
        if (imageConfig == null) {
            return;
        }


        // Hosts are checked in a fixed order: Activity, then platform Fragment, then AndroidX
        // Fragment.
        if(mActivity != null){
            LandScapeGalleryActivity.openActivity(mActivity,imageConfig.getRequestCode(), imageConfig);
        }else if(mFragment != null){
            LandScapeGalleryActivity.openActivity(mFragment,imageConfig.getRequestCode(), imageConfig);
        }else if(mV4Fragment != null){
            LandScapeGalleryActivity.openActivity(mV4Fragment,imageConfig.getRequestCode(), imageConfig);
        }

    }
}
