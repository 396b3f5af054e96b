// Stand-in for the Pangle ad SDK.
// The builder keeps what it is given as text, which TTAdSdk.init logs.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String text;

    private TTAdConfig(String text) {
        this.text = text;
    }

    /**
     * Unlike the SDK's TTAdConfig, this stub has no getters such as getAppId; it gives back only
     * the builder's text, e.g. "appId=5 appName=g debug=true".
     */
    @Override
    public String toString() {
        return text;
    }

    public static class Builder {
        private String text = "";

        public Builder appId(String appId) {
            text += "appId=" + appId;
            return this;
        }

        public Builder appName(String appName) {
            text += " appName=" + appName;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            text += " useMediation=" + useMediation;
            return this;
        }

        public Builder debug(boolean debug) {
            text += " debug=" + debug;
            return this;
        }

        public Builder themeStatus(int themeStatus) {
            text += " themeStatus=" + themeStatus;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            text += " supportMultiProcess=" + supportMultiProcess;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(text);
        }
    }
}
