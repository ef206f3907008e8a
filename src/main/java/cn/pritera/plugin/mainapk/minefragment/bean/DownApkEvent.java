/*
 * Carries the local file path of a downloaded package as a single text field, and prints it for
 * logging.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class DownApkEvent {
    /**
     * localPath : /ecommerceAllianceApp/loadPackage/ecommerceAllianceApp.apk
     */

    public String localPath;

    @Override
    public String toString() {
        return "DownApkEvent{" +
                "localPath='" + localPath + '\'' +
                '}';
    }
}
