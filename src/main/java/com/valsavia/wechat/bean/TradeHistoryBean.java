/*
 * Holds one trade entry for a list, persisted as an ObjectBox entity: amount, expense flag, month
 * label, total text, icon data, content and trade time in milliseconds. type is both a stored
 * field and the list item type. Sorting with compareTo puts later trades first. It compares the
 * local calendar year, month and day, and then the exact milliseconds.
 */
package com.valsavia.wechat.bean;

import com.tordadex.weishang.ItemTyped;

import io.objectbox.annotation.Entity;

import java.util.Calendar;
import java.util.Date;

@Entity
public class TradeHistoryBean implements ItemTyped, Comparable {

    /**
     * objectbox实体基本封装信息
     */
    private long id;

    boolean isExpend;

    String monthInYear;
    /**
     * 交易金额
     */
    double money;
    /**
     * 总额信息
     */
    String total;
    /**
     * 列表项类型
     */
    int type = 0;
    String iconUrl;
    int iconSourceType;
    String content;
    // 交易时间戳（毫秒）
    long tradeTime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public boolean isExpend() {
        return isExpend;
    }

    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMonthInYear() {
        return monthInYear;
    }

    public void setMonthInYear(String monthInYear) {
        this.monthInYear = monthInYear;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Leaves out id, so two records that differ only by id print the same.
     */
    @Override
    public String toString() {
        return "TradeHistoryBean{" +
                "type=" + type +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconSourceType=" + iconSourceType +
                ", content='" + content + '\'' +
                ", tradeTime=" + tradeTime +
                ", isExpend=" + isExpend +
                ", money=" + money +
                ", monthInYear='" + monthInYear + '\'' +
                ", total='" + total + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Raw Comparable: the argument is cast, so anything that is not a TradeHistoryBean throws
     * ClassCastException, and null throws NullPointerException.
     */
    @Override
    public int compareTo(Object o) {
        return compareByTradeTime((TradeHistoryBean) o);
    }

    /**
     * 排序方法，按照交易时间
     *
     * @param tradeHistoryBean other data obj
     * @return -1, 0 or 1
     */
    public int compareByTradeTime(TradeHistoryBean tradeHistoryBean) {

        // Calendar.getInstance uses the default time zone and locale, so the day boundaries below
        // are local ones.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date(getTradeTime()));
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(new Date(tradeHistoryBean.getTradeTime()));

        // A later year, month or day on this side returns -1 and an earlier one returns 1, so a
        // sort puts newer trades first. For example, if this is in a later year than the other,
        // the result is -1 whatever the months.
        if (mCalendar.get(Calendar.YEAR) > otherCalendar.get(Calendar.YEAR)) {
            return -1;
        } else if (mCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)) {
            // Calendar.MONTH counts from 0, which does not affect the comparison.
            if (mCalendar.get(Calendar.MONTH) > otherCalendar.get(Calendar.MONTH)) {
                return -1;
            } else if (mCalendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH)) {
                if (mCalendar.get(Calendar.DAY_OF_MONTH) > otherCalendar.get(Calendar.DAY_OF_MONTH)) {
                    return -1;
                } else if (mCalendar.get(Calendar.DAY_OF_MONTH) == otherCalendar.get(Calendar.DAY_OF_MONTH)) {
                    // On the same day, the exact milliseconds decide. Equal times return 0.
                    if (mCalendar.getTimeInMillis() - otherCalendar.getTimeInMillis() > 0) {
                        // For example, with this at 5000 ms and the other at 3000 ms on the same
                        // day, the difference is 2000 and greater than 0, so this sorts first.
                        return -1;
                    } else if (mCalendar.getTimeInMillis() - otherCalendar.getTimeInMillis() < 0) {
                        return 1;
                    } else {
                        return 0;
                    }

                } else {
                    // An earlier day of the month on this side makes this sort after the other.
                    return 1;
                }
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }
}
