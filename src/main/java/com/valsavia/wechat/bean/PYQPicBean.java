package com.valsavia.wechat.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * One picture of a moments post; an empty pic is the "add picture" slot.
 */
@Entity
public class PYQPicBean implements Serializable {

    @Id
    long id;

    String pic;

    public PYQPicBean() {
    }

    public PYQPicBean(String pic) {
        this.pic = pic;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
