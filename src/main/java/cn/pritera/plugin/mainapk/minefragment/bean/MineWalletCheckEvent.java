/*
 * Carries a wallet status reply with money and collect_money amounts, two flags named ispaypwd and
 * isquestion, and the usual code and message.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class MineWalletCheckEvent {
    /**
     * money : 没有待收货
     * code : 10000
     * ispaypwd : 1
     * msg :
     * isquestion : 0
     * collect_money : 没有待收货
     */

    public String money;
    public String code;
    public String ispaypwd;
    public String msg;
    public String isquestion;
    public String collect_money;

    @Override
    public String toString() {
        return "MineWalletCheckEvent{" +
                "money='" + money + '\'' +
                ", code='" + code + '\'' +
                ", ispaypwd='" + ispaypwd + '\'' +
                ", msg='" + msg + '\'' +
                ", isquestion='" + isquestion + '\'' +
                ", collect_money='" + collect_money + '\'' +
                '}';
    }
}
