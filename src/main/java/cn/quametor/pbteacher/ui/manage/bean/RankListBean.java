/*
 * Holds the ranking reply as a BaseBean with Data.rank_list, one RankBean per student carrying a
 * nickname, a correct rate, a creation time and a rank. Only rank is numeric; the rate and time
 * stay text, so any ordering or formatting happens in the code that reads them.
 */
package cn.quametor.pbteacher.ui.manage.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with the class's daily question ranking.
 */
public class RankListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<RankBean> rank_list;

        public List<RankBean> getRank_list() {
            return rank_list;
        }

        public void setRank_list(List<RankBean> rank_list) {
            this.rank_list = rank_list;
        }

        public static class RankBean {
            private String nickname;
            /**
             * Text, not a number, so comparing two rates needs parsing first.
             */
            private String right_rate;
            private String create_time;
            /**
             * Primitive int, so a row whose rank was never set reads 0.
             */
            private int rank;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getRight_rate() {
                return right_rate;
            }

            public void setRight_rate(String right_rate) {
                this.right_rate = right_rate;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }
        }
    }
}
