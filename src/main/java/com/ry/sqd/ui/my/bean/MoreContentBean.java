package com.ry.sqd.ui.my.bean;

public class MoreContentBean {

    private CardInfos card_info;

    public CardInfos getCard_info() {
        return card_info;
    }

    public void setCard_info(CardInfos card_info) {
        this.card_info = card_info;
    }

    public static class CardInfos {

        private String card_no_end;

        public String getCard_no_end() {
            return card_no_end;
        }

        public void setCard_no_end(String card_no_end) {
            this.card_no_end = card_no_end;
        }
    }
}
