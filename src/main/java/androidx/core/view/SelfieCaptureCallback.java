package androidx.core.view;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.mitetix.sideMenu.kyc.submodules.KycPersonalInfoFragment;
import com.mitetix.sideMenu.kyc.submodules.PhotoFileCoroutine;

import java.io.File;

/**
 * R8-merged activity-result callback (not a class of androidx.core), told apart by kind:
 * 7 = KycPersonalInfoFragment's selfie capture (TakePicture): once the camera saved the photo into
 * selfieFile, it is compressed into capturedFile and shown with its file name.
 */
public final class SelfieCaptureCallback implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public SelfieCaptureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean taken) {
        if (kind != 7) {
            throw new IllegalStateException("result kind " + kind + " is not written");
        }
        KycPersonalInfoFragment fragment = (KycPersonalInfoFragment) target;
        // Cancelled capture: the earlier photo, if any, stays.
        if (!Boolean.TRUE.equals(taken) || fragment.getSelfieFile() == null) {
            return;
        }
        new PhotoFileCoroutine(fragment).saveCapturedFile();
        File file = fragment.getCapturedFile();
        fragment.binding.iconOne.setImageURI(android.net.Uri.fromFile(file));
        fragment.binding.iconOne.setVisibility(View.VISIBLE);
        fragment.binding.messageText.setText(file.getName());
        fragment.binding.messageText.setVisibility(View.VISIBLE);
    }
}
