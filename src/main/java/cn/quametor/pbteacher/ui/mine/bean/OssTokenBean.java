/*
 * Holds the parsed body of a storage-token response. The status fields come from BaseBean, and
 * data carries the security token and access key pair returned by the server.
 */
package cn.quametor.pbteacher.ui.mine.bean;

import cn.quametor.pbteacher.base.BaseBean;

public class OssTokenBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Three plain string fields with getters and setters. Nothing here validates them, so callers
     * get whatever values were set.
     */
    public static class Data {
        private String SecurityToken;
        private String AccessKeySecret;
        private String AccessKeyId;

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String securityToken) {
            SecurityToken = securityToken;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            AccessKeySecret = accessKeySecret;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            AccessKeyId = accessKeyId;
        }
    }
}
