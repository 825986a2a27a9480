/*
 * Immutable settings for CityPickerView. Callers chain Builder setters and then call build, which
 * copies each stored value into the final fields. CityPickerView reads them back through the
 * getters when its dialog opens. A value never set stays at the Java default: null for strings and
 * 0 for ints.
 */
package cn.quametor.pbteacher.ui.shopping.address.pick;

/**
 * Settings of the region picker, built with {@link Builder}.
 */
public class CityConfig {

    /**
     * Which levels the picker shows: always all three.
     */
    public enum WheelType {
        PRO_CITY_DIS
    }

    private final String title;
    /**
     * Rows each level list shows; CityPickerView turns it into a list height of 40 dp per row, so
     * 5 gives 200 dp and 0 gives lists of zero height.
     */
    private final int visibleItemsCount;
    /**
     * The three default names are compared exactly with the loaded region names; null or a name
     * that is not present selects the first entry of that level.
     */
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrictName;
    /**
     * Layout resource for one row and the id of a TextView inside it; both go to ArrayAdapter, and
     * LevelAdapter recolours that TextView, so the id has to exist in the layout.
     */
    private final int customItemLayout;
    private final int customItemTextViewId;

    /**
     * Reads the builder once; setters called on the builder afterwards do not change a config that
     * is already built.
     */
    private CityConfig(Builder builder) {
        this.title = builder.title;
        this.visibleItemsCount = builder.visibleItemsCount;
        this.defaultProvinceName = builder.defaultProvinceName;
        this.defaultCityName = builder.defaultCityName;
        this.defaultDistrictName = builder.defaultDistrictName;
        this.customItemLayout = builder.customItemLayout;
        this.customItemTextViewId = builder.customItemTextViewId;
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

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public static class Builder {
        private String title;
        private int visibleItemsCount;
        private String defaultProvinceName;
        private String defaultCityName;
        private String defaultDistrictName;
        private int customItemLayout;
        private int customItemTextViewId;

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

        /**
         * Default city name, looked up only among the cities of the default province, so it takes
         * effect only if it belongs to that province.
         */
        public Builder city(String city) {
            this.defaultCityName = city;
            return this;
        }

        /**
         * Default district name, looked up only among the districts of the city chosen just before
         * it.
         */
        public Builder district(String district) {
            this.defaultDistrictName = district;
            return this;
        }

        /**
         * The picker's levels are plain lists that never wrap round, so the three cyclic settings,
         * the wheel type and the regions offered change nothing: it shows all three levels of every
         * region.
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

        public Builder setShowGAT(boolean showGAT) {
            return this;
        }

        /**
         * Can be called again; each call yields a separate config holding the builder's current
         * values.
         */
        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
