/*
 * Holds the reply for one shop activity: an outer bean whose only field is a nested Data, and Data
 * carries the name, images, prices, score cost, store contact and location, notes and buying
 * counts as plain fields. Nothing is computed or checked, and every getter returns exactly what
 * its setter stored. A field that was never set reads null for references, 0 for numbers and false
 * for the boolean. The fields keep snake_case names, and the accessors put those names unchanged
 * after get, set or is.
 */
package cn.quametor.pbteacher.ui.shopping.goods.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with one activity of the shop (block 1).
 */
public class ActivityDetailBean extends BaseBean {
    /**
     * Stays null until setData is called, so readers must check it before reaching into Data.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Data can exist without an outer bean instance.
     */
    public static class Data {
        /**
         * The boolean accessors put is or set before the full field name, giving isIs_can_buy and
         * setIs_can_buy.
         */
        private boolean is_can_buy;
        private String name;
        private String img;
        /**
         * Both prices are float, which cannot hold most two-decimal amounts exactly (0.1f is
         * slightly above 0.1), so code that shows them should round to hundredths first.
         */
        private float discount_price;
        private float price;
        /**
         * Counts are int and read 0 when unset, which cannot be told apart here from a real zero.
         */
        private int cost_score;
        private int exchange_count;
        private String description;
        /**
         * Both image lists are stored and returned by reference with no copy in this class, so
         * changes made through a getter's result show up in the bean; either list is null if never
         * set.
         */
        private List<String> slide_img;
        private List<String> detail_img;
        /**
         * The phone is a String, which keeps leading zeros, plus signs or dashes that a number
         * type would drop.
         */
        private String company_name;
        private String company_phone;
        /**
         * Coordinates are kept as double, and an unset location reads 0.0 for both.
         */
        private double company_latitude;
        private double company_longitude;
        private String company_address_brief;
        private String business_hours;
        private String instructions;
        private String user_number;
        private String book_rule;
        /**
         * The limit and the remaining count are stored independently; nothing here ties one to the
         * other or to is_can_buy.
         */
        private int buy_limit_count;
        private int left_buy_count;

        public boolean isIs_can_buy() {
            return is_can_buy;
        }

        public void setIs_can_buy(boolean is_can_buy) {
            this.is_can_buy = is_can_buy;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public float getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(float discount_price) {
            this.discount_price = discount_price;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getCost_score() {
            return cost_score;
        }

        public void setCost_score(int cost_score) {
            this.cost_score = cost_score;
        }

        public int getExchange_count() {
            return exchange_count;
        }

        public void setExchange_count(int exchange_count) {
            this.exchange_count = exchange_count;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getSlide_img() {
            return slide_img;
        }

        public void setSlide_img(List<String> slide_img) {
            this.slide_img = slide_img;
        }

        public List<String> getDetail_img() {
            return detail_img;
        }

        public void setDetail_img(List<String> detail_img) {
            this.detail_img = detail_img;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }

        public double getCompany_latitude() {
            return company_latitude;
        }

        public void setCompany_latitude(double company_latitude) {
            this.company_latitude = company_latitude;
        }

        public double getCompany_longitude() {
            return company_longitude;
        }

        public void setCompany_longitude(double company_longitude) {
            this.company_longitude = company_longitude;
        }

        public String getCompany_address_brief() {
            return company_address_brief;
        }

        public void setCompany_address_brief(String company_address_brief) {
            this.company_address_brief = company_address_brief;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public String getBook_rule() {
            return book_rule;
        }

        public void setBook_rule(String book_rule) {
            this.book_rule = book_rule;
        }

        public int getBuy_limit_count() {
            return buy_limit_count;
        }

        public void setBuy_limit_count(int buy_limit_count) {
            this.buy_limit_count = buy_limit_count;
        }

        public int getLeft_buy_count() {
            return left_buy_count;
        }

        public void setLeft_buy_count(int left_buy_count) {
            this.left_buy_count = left_buy_count;
        }
    }
}
