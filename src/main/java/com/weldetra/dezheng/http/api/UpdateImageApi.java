/*
 * Uploads one File to app/imgServer/uploadImg and reads the reply into UploadImageBean, whose only
 * field is fileName.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * @Description: 上传头像
 */
public final class UpdateImageApi implements IRequestApi {
    /**
     * Only a reference to the file is held here; this code does not open or read it.
     */
    private File file;
    @Override
    public String getApi() {
        return "app/imgServer/uploadImg";
    }

    public UpdateImageApi setFile(File file) {
        this.file=file;
        return this;
    }


    public static final class  UploadImageBean{
        private String fileName;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName=fileName;
        }
    }
}
