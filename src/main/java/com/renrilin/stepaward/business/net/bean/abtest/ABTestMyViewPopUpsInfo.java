/*
 * AbTestFetcher fills this bean from the "popups" data through fastjson's bean mapping. Keys the
 * server leaves out keep the defaults false and 0.
 */
package com.renrilin.stepaward.business.net.bean.abtest;

/** The pop-up experiment of the "my" page: whether pop-ups show, and how many. */
public class ABTestMyViewPopUpsInfo {
    private boolean popUps;
    private int num;

    public boolean isPopUps() {
        return popUps;
    }

    public void setPopUps(boolean popUps) {
        this.popUps = popUps;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
