/*
 * Holds one comment as an ObjectBox entity: a type code, the commenter and commenteder strings,
 * the comment text and the store id. Equality looks only at content, so comments can be matched
 * whether or not they have been saved.
 */
package com.valsavia.wechat.bean;

import android.text.TextUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class PYQCommentsBean implements Serializable {

    /**
     * Zero until the first put; the cursor writes the id assigned by the store back here.
     */
    @Id
    private long id;

    int type;

    String commenter;

    String commenteder;

    String commentValue;


    /**
     * The store needs a no-argument constructor to build instances when it reads them.
     */
    public PYQCommentsBean() {
    }

    public PYQCommentsBean(long id, int type, String commenter, String commenteder, String commentValue) {
        this.id = id;
        this.type = type;
        this.commenter = commenter;
        this.commenteder = commenteder;
        this.commentValue = commentValue;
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

    public String getCommenter() {
        return commenter;
    }

    public void setCommenter(String commenter) {
        this.commenter = commenter;
    }

    public String getCommenteder() {
        return commenteder;
    }

    public void setCommenteder(String commenteder) {
        this.commenteder = commenteder;
    }

    public String getCommentValue() {
        return commentValue;
    }

    public void setCommentValue(String commentValue) {
        this.commentValue = commentValue;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares type and the three strings but not id, so a saved comment and an unsaved copy
        // with the same text are equal. TextUtils.equals treats two nulls as equal, so two
        // comments that both have a null commentValue still match.
        if (obj instanceof PYQCommentsBean) {
            PYQCommentsBean other = (PYQCommentsBean) obj;
            return type == other.type
                    && TextUtils.equals(commenter, other.commenter)
                    && TextUtils.equals(commenteder, other.commenteder)
                    && TextUtils.equals(commentValue, other.commentValue);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "PYQCommentsBean{" +
                "type=" + type +
                ", commenter='" + commenter + '\'' +
                ", commenteder='" + commenteder + '\'' +
                ", commentValue='" + commentValue + '\'' +
                '}';
    }
}
