package com.ry.sqd.ui.authentication.bean;

public class ImageDataResponseBean {

    private ItemBean item;
    private int ocr;
    private OcrDataBean ocrData;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public int getOcr() {
        return ocr;
    }

    public void setOcr(int ocr) {
        this.ocr = ocr;
    }

    public OcrDataBean getOcrData() {
        return ocrData;
    }

    public void setOcrData(OcrDataBean ocrData) {
        this.ocrData = ocrData;
    }

    public static class ItemBean {

        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }

    public static class OcrDataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
