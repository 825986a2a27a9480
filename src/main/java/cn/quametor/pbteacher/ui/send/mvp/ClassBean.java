/*
 * Serializable holder for a class name and a selected flag, with plain getters and setters. The
 * constructor sets both values, and setSelect changes the flag later.
 */
package cn.quametor.pbteacher.ui.send.mvp;

import java.io.Serializable;

public class ClassBean implements Serializable{

    private String class_name;
    private boolean isSelect;

    public ClassBean(String class_name, boolean isSelect) {
        this.class_name = class_name;
        this.isSelect = isSelect;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
