/*
 * Names the two photo sources, album and camera, each with a label matching its own name.
 */
package app.image;

/**
 * 拍照来源类型
 */
public enum ImageSource {
    album("album"),
    camera("camera");

    private final String label;

    ImageSource(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
