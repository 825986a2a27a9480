/*
 * Two parallel two-level trees come back in data: grades, each holding its classes, and
 * organizations, each holding lower organizations. Each level carries a select flag next to the
 * reply fields. The flags start false and change only through their setters, so a fresh reply
 * starts with nothing chosen. Ids sit on the leaves only: a class has class_id and a lower
 * organization has organization_id, while grades and top organizations are known by text alone.
 */
package cn.quametor.pbteacher.ui.info.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with a school's grades and classes and its organization tree. The select flags are
 * screen state, set by the pick lists.
 */
public class GradeListBean extends BaseBean {
    /**
     * Null until setData runs; both lists inside it are also null until set.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<GradeBean> grade_list;
        private List<OrganizationBean> organization_list;

        public List<GradeBean> getGrade_list() {
            return grade_list;
        }

        public void setGrade_list(List<GradeBean> grade_list) {
            this.grade_list = grade_list;
        }

        public List<OrganizationBean> getOrganization_list() {
            return organization_list;
        }

        public void setOrganization_list(List<OrganizationBean> organization_list) {
            this.organization_list = organization_list;
        }

        public static class GradeBean {
            /**
             * A grade has a name but no id, so a grade can only be matched across replies by this
             * text.
             */
            private String grade;
            private List<ClassBean> class_list;
            /**
             * False until setSelect is called; nothing here keeps only one grade selected, so
             * single choice depends on whoever calls setSelect clearing the others.
             */
            private boolean select;

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public List<ClassBean> getClass_list() {
                return class_list;
            }

            public void setClass_list(List<ClassBean> class_list) {
                this.class_list = class_list;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class ClassBean {
                /**
                 * The id that identifies a chosen class; it reads 0 when never set.
                 */
                private int class_id;
                private String class_name;
                /**
                 * Separate from the grade's flag, so a class and its grade are selected
                 * independently.
                 */
                private boolean select;

                public int getClass_id() {
                    return class_id;
                }

                public void setClass_id(int class_id) {
                    this.class_id = class_id;
                }

                public String getClass_name() {
                    return class_name;
                }

                public void setClass_name(String class_name) {
                    this.class_name = class_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        public static class OrganizationBean {
            /**
             * Like a grade, a top organization carries only a title and no id.
             */
            private String title;
            private List<LowerOrganizationBean> lower_organization_list;
            private boolean select;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<LowerOrganizationBean> getLower_organization_list() {
                return lower_organization_list;
            }

            public void setLower_organization_list(List<LowerOrganizationBean> lower_organization_list) {
                this.lower_organization_list = lower_organization_list;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class LowerOrganizationBean {
                /**
                 * The id for a chosen organization, held at the lower level only; it reads 0 when
                 * never set.
                 */
                private int organization_id;
                private String organization_name;
                /**
                 * Independent of the parent organization's flag, and with no one-only rule kept
                 * here either.
                 */
                private boolean select;

                public int getOrganization_id() {
                    return organization_id;
                }

                public void setOrganization_id(int organization_id) {
                    this.organization_id = organization_id;
                }

                public String getOrganization_name() {
                    return organization_name;
                }

                public void setOrganization_name(String organization_name) {
                    this.organization_name = organization_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
