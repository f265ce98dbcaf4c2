/*
 * Uploads an image, either from a file path or from memory, as a multipart request and reports the
 * server's ImageDataResponseBean to an AirAuthView. Both methods send image_type as the caller's
 * request code, plus image_url when one is given. They echo the request code back with the result
 * so the view can match each response to the image it asked for. The methods differ in how the
 * file part is built, in the text sent at start and in error routing: only the path-based upload
 * sends code 0 failures to onOcrError.
 */
package app.invest.upload;

import com.ry.sqd.http.AbstractHttpSubscriber;
import com.ry.sqd.http.HttpManager;
import com.ry.sqd.ui.authentication.bean.ImageDataResponseBean;

import java.util.HashMap;
import java.util.Map;

import app.util.StringUtils;

import base.BasePresenter;
import view.AirAuthView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 影像上传Presenter
 */
public class ImageUploadPresenter extends BasePresenter<AirAuthView> {

    public void uploadImage(String imagePath, final int requestCode, String url) {
        Map<String, RequestBody> registerInfo = new HashMap<String, RequestBody>();
        // The request code doubles as the image_type field; for example, requestCode 3 is sent as
        // the text "3".
        registerInfo.put("image_type", RequestBody.create(MediaType.parse("multipart/form-data"), requestCode + ""));

        // image_url is sent only when url is non-empty.
        if (!StringUtils.isEmpty(url)) {
            registerInfo.put("image_url", RequestBody.create(MediaType.parse("multipart/form-data"), url));
        }

        subscribe(HttpManager.getApi().uploadImageFileID(
                createFilePart("file", imagePath), registerInfo), new AbstractHttpSubscriber<ImageDataResponseBean>() {
            @Override
            protected void onHttpStart() {
                mView.onDataError("");
            }

            @Override
            protected void onHttpNext(ImageDataResponseBean item) {
                // A null body is ignored, with no view callback.
                if (item != null) {
                    mView.onImageResult(item, requestCode);
                }
            }

            @Override
            protected void onHttpError(String ex) {
                // Failures for request code 0 go to onOcrError; all other codes use onInfoError
                // with the uploadPic tag.
                if (requestCode == 0) {
                    mView.onOcrError(ex);
                } else {
                    mView.onInfoError(ex,"uploadPic");
                }
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }

    /**
     * 上传图片字节数据
     */
    public void uploadImageBytes(byte[] imageByte, final int requestCode, String imageUrl) {
        Map<String, RequestBody> registerInfo = new HashMap<String, RequestBody>();
        registerInfo.put("image_type", RequestBody.create(MediaType.parse("multipart/form-data"), requestCode + ""));
        if (!StringUtils.isEmpty(imageUrl)) {
            registerInfo.put("image_url", RequestBody.create(MediaType.parse("multipart/form-data"), imageUrl));
        }
        // The file part comes from createBytePart with the in-memory bytes instead of a path; the
        // rest of the request matches uploadImage.
        subscribe(HttpManager.getApi().uploadImageFileID(
                createBytePart("file", imageByte), registerInfo), new AbstractHttpSubscriber<ImageDataResponseBean>() {
            @Override
            protected void onHttpStart() {
                mView.onDataError("Uploading...");
            }

            @Override
            protected void onHttpNext(ImageDataResponseBean item) {
                if (item != null) {
                    mView.onImageResult(item, requestCode);
                }
            }

            @Override
            protected void onHttpError(String ex) {
                mView.onInfoError(ex,"uploadPic");
            }

            @Override
            protected void onHttpCompleted() {
                mView.hideLoading();
            }
        });
    }
}
