package model;

import java.util.List;

/**
 * 投资人（合作方）登记资料：姓名、KTP、NPWP、城市、证件照片；status 1 为已登记
 */
public class UserProfile {

    private String name;
    private String ktp;
    private String npwp;
    private String kota;
    private List<String> images;
    private int status;

    public String getName() {
        return name;
    }

    public String getKtp() {
        return ktp;
    }

    public String getNpwp() {
        return npwp;
    }

    public String getKota() {
        return kota;
    }

    public List<String> getImages() {
        return images;
    }

    public int getStatus() {
        return status;
    }
}
