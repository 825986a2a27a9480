/*
 * Keeps one class post draft: a type code, the text, and separate image and video lists of
 * LocalMedia items from the picture library. Each list stays null until set.
 */
package cn.quametor.pbteacher.ui.send.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Draft of a class post, saved as JSON until it is sent.
 */
public class CircleMsgDraftBean {
    /**
     * Int code, 0 when never set; nothing here ties it to which media list is filled.
     */
    private int msgType;
    private String msgText;
    private List<LocalMedia> imageList;
    private List<LocalMedia> videoList;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public List<LocalMedia> getImageList() {
        return imageList;
    }

    public void setImageList(List<LocalMedia> imageList) {
        this.imageList = imageList;
    }

    public List<LocalMedia> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<LocalMedia> videoList) {
        this.videoList = videoList;
    }
}
