/*
 * A persisted bill row with a trade time in milliseconds, an amount, a category, an icon, a trade
 * state, a platform and grouping strings, plus an int type that also serves as its item type.
 * Bills sort newest first: compareTo casts its argument and hands it to compareByTradeDate, which
 * orders by calendar year, month and day and then by the raw millisecond difference. The id stays
 * at 0 until the cursor's put stores the row and writes back the id it returns.
 */
package com.valsavia.wechat.bean;

import com.tordadex.weishang.ItemTyped;

import io.objectbox.annotation.Entity;

import java.util.Calendar;
import java.util.Date;

@Entity
public class AliPayBillBean implements ItemTyped, Comparable {
    /**
     * Zero until stored; AliPayBillBeanCursor.put calls setId with the id the store returns.
     */
    private long id;
    /**
     * Defaults to 0; the int constructor sets it and getItemType returns it unchanged.
     */
    int type = 0;
    /**
     * 交易时间（毫秒时间）
     */
    long tradeTime;
    /**
     * 分类名称
     */
    String billClassify;
    /**
     * 金额
     */
    String money;
    /**
     * 图标地址
     */
    String iconUrl;
    /**
     * 图标来源类型
     */
    int iconSourceType;
    /**
     * 是否显示交易状态值
     */
    boolean isShowTradeState;
    /**
     * 交易状态值
     */
    String tradeStateValue;
    /**
     * 交易状态
     */
    int tradeState;
    /**
     * 交易平台名称
     */
    String platformType;
    /**
     * 是否是支出
     */
    boolean isExpend = true;
    //分类标题
    String title;
    /**
     * 年分月
     */
    String monthInYear;
    /**
     * Amount texts kept as strings, separate from money and from the boolean isExpend; nothing in
     * this class derives one from another.
     */
    String expend;
    String income;

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for an argument of another class, and NullPointerException for
        // null because the delegate reads its trade time.
        return compareByTradeDate((AliPayBillBean) o);
    }

    public AliPayBillBean() {
    }

    public AliPayBillBean(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getBillClassify() {
        return billClassify;
    }

    public void setBillClassify(String billClassify) {
        this.billClassify = billClassify;
    }

    public boolean isShowTradeState() {
        return isShowTradeState;
    }

    public void setShowTradeState(boolean showTradeState) {
        isShowTradeState = showTradeState;
    }

    public String getTradeStateValue() {
        return tradeStateValue;
    }

    public void setTradeStateValue(String tradeStateValue) {
        this.tradeStateValue = tradeStateValue;
    }

    public int getTradeState() {
        return tradeState;
    }

    public void setTradeState(int tradeState) {
        this.tradeState = tradeState;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconSourceType() {
        return iconSourceType;
    }

    public void setIconSourceType(int iconSourceType) {
        this.iconSourceType = iconSourceType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public boolean isExpend() {
        return isExpend;
    }

    public void setIsExpend(boolean expend) {
        isExpend = expend;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMonthInYear() {
        return monthInYear;
    }

    public void setMonthInYear(String monthInYear) {
        this.monthInYear = monthInYear;
    }

    public String getExpend() {
        return expend;
    }

    public void setExpend(String expend) {
        this.expend = expend;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    @Override
    public String toString() {
        return "AliPayBillBean{" +
                "id=" + id +
                ", type=" + type +
                ", tradeTime=" + tradeTime +
                ", billClassify='" + billClassify + '\'' +
                ", money='" + money + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconSourceType=" + iconSourceType +
                ", isShowTradeState=" + isShowTradeState +
                ", tradeStateValue='" + tradeStateValue + '\'' +
                ", tradeState=" + tradeState +
                ", platformType='" + platformType + '\'' +
                ", isExpend=" + isExpend +
                ", title='" + title + '\'' +
                ", monthInYear='" + monthInYear + '\'' +
                ", expend='" + expend + '\'' +
                ", income='" + income + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        // Returns the type field, so setType or the int constructor decides the item type.
        return type;
    }

    public int compareByTradeDate(AliPayBillBean bean) {
        // Both calendars use the default time zone, so the year, month and day fields describe
        // each trade time's local date.
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(getTradeTime()));
        Calendar target = Calendar.getInstance();
        target.setTime(new Date(bean.getTradeTime()));
        // A later year returns -1, which puts this bill first in an ascending sort, so sorted
        // lists run newest first; an earlier year falls through to the final return 1.
        if (current.get(Calendar.YEAR) > target.get(Calendar.YEAR)) {
            return -1;
        } else if (current.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            if (current.get(Calendar.MONTH) > target.get(Calendar.MONTH)) {
                return -1;
            } else if (current.get(Calendar.MONTH) == target.get(Calendar.MONTH)) {
                if (current.get(Calendar.DAY_OF_MONTH) > target.get(Calendar.DAY_OF_MONTH)) {
                    return -1;
                } else if (current.get(Calendar.DAY_OF_MONTH) == target.get(Calendar.DAY_OF_MONTH)) {
                    // Equal trade times give 0, so the same bill compares equal to itself.
                    long time = current.getTimeInMillis() - target.getTimeInMillis();
                    // Example: on the same day, 10:00 against 09:00 gives a positive difference
                    // and -1, so 10:00 sorts first; 09:00 against 10:00 gives 1.
                    return time > 0 ? -1 : time < 0 ? 1 : 0;
                } else return 1;

            } else return 1;
        } else return 1;
    }
}
