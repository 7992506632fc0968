/*
 * Builds a file chooser for a NewWebViewFragment page. The page's accept types decide which camera
 * and camcorder capture intents are offered, each pointed at a freshly made output file. These are
 * shown alongside a GET_CONTENT picker inside a system chooser launched through the fragment's
 * activity-result launcher. The fragment holds the shared state: the WebView's file callback, the
 * capture path in cameraFileUri, and the fixed picker type and multi-select flag. Permission
 * requests are granted only to the host of the fragment's URL.
 */
package com.mitetix.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import unnamed.StringUtils;

public final class FileChooserChromeClient extends WebChromeClient {

    public final NewWebViewFragment owner;
    public final ActivityResultLauncher<Intent> chooserLauncher;

    public FileChooserChromeClient(NewWebViewFragment newWebViewFragment, ActivityResultLauncher<Intent> activityResultLauncher) {
        this.owner = newWebViewFragment;
        this.chooserLauncher = activityResultLauncher;
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        boolean captureVideo;
        boolean captureImage;
        NewWebViewFragment newWebViewFragment = this.owner;
        // Stored on the fragment so it outlives this call; it is replaced on every chooser
        // request.
        newWebViewFragment.filePathCallback = valueCallback;
        boolean noAcceptTypes = false;
        if (fileChooserParams != null) {
            captureVideo = false;
            captureImage = false;
            acceptLoop:
            for (String split : fileChooserParams.getAcceptTypes()) {
                List parts = new kotlin.text.Regex(", ?+").split(split, 0);
                // Drop trailing empty entries from the split result
                Collection collection = kotlin.collections.CollectionsKt.emptyList();
                if (!parts.isEmpty()) {
                    ListIterator listIterator = parts.listIterator(parts.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            collection = kotlin.collections.CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                for (String str : (String[]) collection.toArray(new String[0])) {
                    int hashCode = str.hashCode();
                    if (hashCode != 41861) {
                        if (hashCode != 452781974) {
                            if (hashCode == 1911932022 && str.equals("image/*")) {
                                captureImage = true;
                            }
                        } else if (str.equals("video/*")) {
                            captureVideo = true;
                        }
                    } else if (str.equals("*/*")) {
                        captureImage = true;
                        captureVideo = true;
                        break acceptLoop;
                    }
                }
            }
        } else {
            captureVideo = false;
            captureImage = false;
        }
        String[] acceptTypes;
        // An empty accept-types array also enables both captures, while null params leave both
        // off.
        if (fileChooserParams != null && (acceptTypes = fileChooserParams.getAcceptTypes()) != null && acceptTypes.length == 0) {
            noAcceptTypes = true;
        }
        if (noAcceptTypes) {
            captureVideo = true;
            captureImage = true;
        }
        String tag = newWebViewFragment.TAG;
        Intent intent2 = null;
        Intent intent3 = null;
        if (captureImage) {
            intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
            File file = null;
            try {
                file = NewWebViewFragment.createImageFile(newWebViewFragment);
                intent2.putExtra("PhotoPath", newWebViewFragment.cameraFileUri);
            } catch (IOException e) {
                timber.log.Timber.e(tag, "Image file creation failed", e);
            }
            // If the image file could not be made, the camera intent is dropped and cameraFileUri
            // cleared; on success cameraFileUri holds "file:" plus the image's absolute path.
            if (file != null) {
                newWebViewFragment.cameraFileUri = StringUtils.concat("file:", file.getAbsolutePath());
                intent2.putExtra("output", Uri.fromFile(file));
            } else {
                newWebViewFragment.cameraFileUri = null;
                intent2 = null;
            }
        }
        if (captureVideo) {
            intent3 = new Intent("android.media.action.VIDEO_CAPTURE");
            File videoFile = null;
            try {
                videoFile = NewWebViewFragment.createVideoFile(newWebViewFragment);
            } catch (IOException e2) {
                timber.log.Timber.e(tag, "Video file creation failed", e2);
            }
            if (videoFile != null) {
                if (intent2 == null) {
                    newWebViewFragment.cameraFileUri = StringUtils.concat("file:", videoFile.getAbsolutePath());
                }
                intent3.putExtra("output", Uri.fromFile(videoFile));
            } else {
                if (intent2 == null) {
                    newWebViewFragment.cameraFileUri = null;
                }
                intent3 = null;
            }
        }
        Intent intent4 = new Intent("android.intent.action.GET_CONTENT");
        intent4.addCategory("android.intent.category.OPENABLE");
        // The picker never uses the page's accept types; it always takes the fragment's fixed
        // acceptType and allowMultiple.
        intent4.setType(newWebViewFragment.acceptType);
        if (newWebViewFragment.allowMultiple) {
            intent4.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        // Zero, one or both capture intents become INITIAL_INTENTS; with none, the chooser shows
        // only the content picker.
        Intent[] intentArr = intent2 != null && intent3 != null ? new Intent[]{intent2, intent3} : intent2 != null ? new Intent[]{intent2} : intent3 != null ? new Intent[]{intent3} : new Intent[0];
        Intent intent5 = new Intent("android.intent.action.CHOOSER");
        intent5.putExtra("android.intent.extra.INTENT", intent4);
        intent5.putExtra("android.intent.extra.TITLE", "File Chooser");
        intent5.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) intentArr);
        // Returning true tells WebView that the app has taken over this request and will answer
        // the callback itself.
        this.chooserLauncher.launch(intent5);
        return true;
    }

    public void onPermissionRequest(PermissionRequest permissionRequest) {
        if (permissionRequest != null) {
            // Only the site that the fragment opened is granted what it asks for; other origins are denied.
            String host = Uri.parse(this.owner.url).getHost();
            // Same host-only rule as in onShowFileChooser's sibling client: scheme and port are
            // ignored, and a fragment URL without a host denies every request.
            if (host != null && host.equals(permissionRequest.getOrigin().getHost())) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                permissionRequest.deny();
            }
        }
    }
}
