/*
 * Holds only the photo-mode flag; ScanUtil then decodes harder.
 */
package com.huawei.hms.ml.scan;

/** Stand-in for Huawei Scan Kit's decoding options: photo mode decodes harder. */
public class HmsScanAnalyzerOptions {

    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
