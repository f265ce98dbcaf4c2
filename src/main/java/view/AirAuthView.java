package view;

import com.ry.sqd.ui.authentication.bean.ImageDataResponseBean;

/**
 * 身份认证（KTP 照片上传 + OCR）页面：ImageUploadPresenter 的页面
 */
public interface AirAuthView {

    /** 请求中（显示加载框，message 为提示） */
    void onDataError(String message);

    void hideLoading();

    void onInfoError(String message, String type);

    /** 图片已上传：image_url 与（KTP 时）OCR 结果；type 为上传时的 requestCode */
    void onImageResult(ImageDataResponseBean response, int type);

    /** OCR 失败（照片已收下，需手动填写） */
    void onOcrError(String message);
}
