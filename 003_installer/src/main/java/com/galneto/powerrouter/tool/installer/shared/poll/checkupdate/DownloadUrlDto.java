/*
 * Carries a download address as extra information; the no-argument constructor leaves it null for
 * serialization and later setter use.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.checkupdate;

public class DownloadUrlDto extends AdditionalInformationDto {

    private static final long serialVersionUID = -1838453093415187262L;

    private String downloadUrl;

    public DownloadUrlDto() {
    }

    public DownloadUrlDto(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
