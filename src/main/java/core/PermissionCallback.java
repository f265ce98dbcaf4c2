package core;

import java.util.List;

/**
 * 运行时权限申请结果
 */
public interface PermissionCallback {

    void onGranted();

    void onDenied(List<String> denied, boolean forever);
}
