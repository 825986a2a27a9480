package cn.quametor.pbteacher.ui.shopping.address.pick;

/**
 * Settings of the region picker, built with {@link Builder}.
 */
public class CityConfig {

    /**
     * Which levels the picker shows: province only, province and city, or all three.
     */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private final String title;
    private final int visibleItemsCount;
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrictName;
    private final WheelType wheelType;
    private final int customItemLayout;
    private final int customItemTextViewId;
    private final boolean showGAT;

    private CityConfig(Builder builder) {
        this.title = builder.title;
        this.visibleItemsCount = builder.visibleItemsCount;
        this.defaultProvinceName = builder.defaultProvinceName;
        this.defaultCityName = builder.defaultCityName;
        this.defaultDistrictName = builder.defaultDistrictName;
        this.wheelType = builder.wheelType;
        this.customItemLayout = builder.customItemLayout;
        this.customItemTextViewId = builder.customItemTextViewId;
        this.showGAT = builder.showGAT;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrictName() {
        return defaultDistrictName;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        private String title = "选择地区";
        private int visibleItemsCount = 5;
        private String defaultProvinceName;
        private String defaultCityName;
        private String defaultDistrictName;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private int customItemLayout;
        private int customItemTextViewId;
        private boolean showGAT = false;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItemsCount) {
            this.visibleItemsCount = visibleItemsCount;
            return this;
        }

        /**
         * Name of the province the picker starts on.
         */
        public Builder province(String province) {
            this.defaultProvinceName = province;
            return this;
        }

        public Builder city(String city) {
            this.defaultCityName = city;
            return this;
        }

        public Builder district(String district) {
            this.defaultDistrictName = district;
            return this;
        }

        /**
         * The picker's levels are plain lists that never wrap round, so the three cyclic settings
         * change nothing.
         */
        public Builder provinceCyclic(boolean provinceCyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cityCyclic) {
            return this;
        }

        public Builder districtCyclic(boolean districtCyclic) {
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        /**
         * Layout of one wheel row; its text view is named by {@link #setCustomItemTextViewId}.
         */
        public Builder setCustomItemLayout(int customItemLayout) {
            this.customItemLayout = customItemLayout;
            return this;
        }

        public Builder setCustomItemTextViewId(int customItemTextViewId) {
            this.customItemTextViewId = customItemTextViewId;
            return this;
        }

        /**
         * Whether Hong Kong, Macao and Taiwan are offered.
         */
        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
