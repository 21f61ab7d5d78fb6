/*
 * Holds the version data parsed from the update server's response. Only link, version, version
 * code and update note are stored; the remaining setters discard their argument.
 */
package app.update.model;

public class AppVersion {
    public String link;
    public String version;
    public String versionCode;
    public String updateNote;
    public String apkMd5;

    public AppVersion() {
    }

    public void setId(String id) {

    }

    public void setCreateTime(String createTime) {

    }

    public void setAppName(String appName) {

    }

    public void setPackageName(String packageName) {

    }

    public void setPlatform(String platform) {

    }

    /**
     * Each getter returns an empty string rather than null when its field is unset.
     */
    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionCode() {
        return versionCode == null ? "" : versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setUpdateForce(String updateForce) {

    }

    public String getUpdateNote() {
        return updateNote == null ? "" : updateNote;
    }

    public void setUpdateNote(String updateNote) {
        this.updateNote = updateNote;
    }

    /**
     * apkMd5 is only set by direct field assignment, so this otherwise returns an empty string.
     */
    public String getApkMd5() {
        return apkMd5 == null ? "" : apkMd5;
    }
}
