/*
 * Groups four lists into one object: items carrying a title, time and image, two lists of id,
 * image URL and image title, and a video list. Each nested type is a static class of public String
 * fields with accessors, so instances are created without an outer object. The outer getters
 * return the stored list itself, not a copy, so changes a caller makes to a returned list are seen
 * by every other holder of this object.
 */
package com.lanrelio.yly.repository.network.entity;

import java.util.List;

/**
 * Groups four lists, each null until set, so callers must check before iterating.
 */
public class HomeHealthyEntity {

    /**
     * The field name KnowledgeList starts with a capital K, unlike the other three lists.
     * getKnowledgeList and setKnowledgeList map to it, so code that reads fields by name must use
     * that exact spelling.
     */
    public List<KnowledgeListBean> KnowledgeList;
    public List<EvaluateListBean> evaluateList;
    public List<RecoveredListBean> recoveredList;
    /**
     * knowledgeVideoUrlList has a getter but no setter, so it can only be filled by assigning the
     * public field directly.
     */
    public List<KnowledgeVideoUrlListBean> knowledgeVideoUrlList;

    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    public List<KnowledgeListBean> getKnowledgeList() {
        return KnowledgeList;
    }

    public List<RecoveredListBean> getRecoveredList() {
        return recoveredList;
    }

    /**
     * Returns the field as is, which is null when nothing has assigned it.
     */
    public List<KnowledgeVideoUrlListBean> getKnowledgeVideoUrlList() {
        return knowledgeVideoUrlList;
    }

    public void setEvaluateList(List<EvaluateListBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public void setKnowledgeList(List<KnowledgeListBean> KnowledgeList) {
        this.KnowledgeList = KnowledgeList;
    }

    public void setRecoveredList(List<RecoveredListBean> recoveredList) {
        this.recoveredList = recoveredList;
    }

    /**
     * As a static nested class, it can be instantiated without a HomeHealthyEntity.
     */
    public static class KnowledgeListBean {

        public String id;
        public String imgurl;
        public String fbr;
        public String time;
        public String title;

        /**
         * This accessor pair is named From but reads and writes fbr, so code working by accessor
         * sees the value as from while code working by field name sees fbr.
         */
        public String getFrom() {
            return fbr;
        }

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        /**
         * This writes fbr, and there is no setFbr, so this is the only setter for that field.
         */
        public void setFrom(String fbr) {
            this.fbr = fbr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * It has the same shape as RecoveredListBean but is a distinct type, so a list of one cannot
     * be assigned to the other's field without copying.
     */
    public static class EvaluateListBean {

        public String id;
        public String imageUrl;
        public String imageTitle;

        public String getId() {
            return id;
        }

        public String getImageTitle() {
            return imageTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageTitle(String imageTitle) {
            this.imageTitle = imageTitle;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * It mirrors EvaluateListBean field for field, but edits to one class are not carried to the
     * other.
     */
    public static class RecoveredListBean {

        public String id;
        public String imageUrl;
        public String imageTitle;

        public String getId() {
            return id;
        }

        public String getImageTitle() {
            return imageTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageTitle(String imageTitle) {
            this.imageTitle = imageTitle;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Unlike the two image beans, this type keeps a videoUrl next to videoImageUrl, so each item
     * carries two separate URLs.
     */
    public static class KnowledgeVideoUrlListBean {

        public String id;
        public String videoImageUrl;
        public String videoTitle;
        public String videoUrl;

        public String getId() {
            return id;
        }

        public String getVideoImageUrl() {
            return videoImageUrl;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        /**
         * Returns the stored String, and nothing here checks that it is a URL.
         */
        public String getVideoUrl() {
            return videoUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVideoImageUrl(String videoImageUrl) {
            this.videoImageUrl = videoImageUrl;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
