/*
 * Stand-in for the Qiniu upload SDK's Configuration (see http.ResponseInfo). The upload host comes from the
 * system property qiniu.upload.url (the server stand-in's upload address, set by the tests and the start
 * command); the timeouts are kept, the resume and concurrency settings are accepted (one file is one
 * request here).
 */
package com.qiniu.android.storage;

public final class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    final int connectTimeout;
    final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static final class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 30;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean concurrent) {
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
