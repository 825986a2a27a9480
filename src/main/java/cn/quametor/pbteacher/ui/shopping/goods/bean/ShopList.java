/*
 * Plain holder for one entry, used by both the shop listing reply and the search reply for every
 * block. Getters return the stored values, with null for unset strings and 0 for unset numbers.
 */
package cn.quametor.pbteacher.ui.shopping.goods.bean;

/**
 * One item of the shop lists; block_type 1 is an activity, 2 a goods item.
 */
public class ShopList {
    private int id;
    /**
     * Kept as an int with no check, so other values pass through unchanged.
     */
    private int block_type;
    private String name;
    private String img;
    /**
     * The prices are float and the score is int; a missing price reads 0.0, not null.
     */
    private float price;
    private float discount_price;
    private int cost_score;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBlock_type() {
        return block_type;
    }

    public void setBlock_type(int block_type) {
        this.block_type = block_type;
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(float discount_price) {
        this.discount_price = discount_price;
    }

    public int getCost_score() {
        return cost_score;
    }

    public void setCost_score(int cost_score) {
        this.cost_score = cost_score;
    }
}
