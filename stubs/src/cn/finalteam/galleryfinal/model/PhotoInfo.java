// Stand-in for cn.finalteam.galleryfinal.model.PhotoInfo of GalleryFinal (not served by any
// registry). Written from this app's use: one picked photo, given as a local file path.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {

    private String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
