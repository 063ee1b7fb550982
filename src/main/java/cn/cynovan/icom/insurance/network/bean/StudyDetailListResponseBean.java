/*
 * Models one page of study records. The outer object carries paging counters and flags plus a list
 * of Data rows, and each row describes one training item with study times, exam state and a
 * study-window string. Both levels are Serializable Observables that keep their own transient
 * PropertyChangeRegistry and override BaseObservable's registration methods to use it. Only Data's
 * setters send notifications; the outer setters just assign. Data's getters turn a missing study
 * time into "0" and replace the window with the current calendar year when limitTimeStudy is "N".
 */
package cn.cynovan.icom.insurance.network.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Callbacks added through the overridden add method land in this class's own registry, not in
 * BaseObservable's, so notifications for this object must go through the private notifyChange to
 * reach them.
 */
public class StudyDetailListResponseBean extends BaseObservable implements Observable, Serializable {

    /**
     * The paging counters and flags are plain stored values; the class never derives one from
     * another, so for example hasNextPage is not recomputed from pageNum and pages.
     */
    private int total;
    private int pageNum;
    private int pageSize;
    private int size;
    private int startRow;
    private int endRow;
    private int pages;
    private int prePage;
    private int nextPage;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private int navigatePages;
    private int navigateFirstPage;
    private int navigateLastPage;
    /**
     * The list may be null if it was never set, and getList returns the stored reference, so a
     * caller that edits it changes this page.
     */
    private List<Data> list;
    /**
     * This registry serves only the outer object; each Data row keeps a separate registry, so a
     * callback on the page hears nothing from row setters.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // the registry is transient, so it is recreated when missing
    private void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // After Java deserialization this transient field is null, and the add path recreates it
        // so the new callback is still kept.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // A missing registry means nothing was added, so removal does nothing rather than building
        // an empty registry.
        CallbackRegistry propertyChangeRegistry = this.propertyChangeRegistry;
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public int getEndRow() {
        return endRow;
    }

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public boolean getIsFirstPage() {
        return isFirstPage;
    }

    public boolean getIsLastPage() {
        return isLastPage;
    }

    public List<Data> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The outer setters send no notification, so bound views see new paging values only when they
     * read the bean again.
     */
    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // The list is printed right after total, so each row appears through Data.toString; the
        // registry is printed with its default toString.
        return "StudyDetailListResponseBean{" +
                "total=" + total +
                ", list=" + list +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", size=" + size +
                ", startRow=" + startRow +
                ", endRow=" + endRow +
                ", pages=" + pages +
                ", prePage=" + prePage +
                ", nextPage=" + nextPage +
                ", isFirstPage=" + isFirstPage +
                ", isLastPage=" + isLastPage +
                ", hasPreviousPage=" + hasPreviousPage +
                ", hasNextPage=" + hasNextPage +
                ", navigatePages=" + navigatePages +
                ", navigateFirstPage=" + navigateFirstPage +
                ", navigateLastPage=" + navigateLastPage +
                ", propertyChangeRegistry=" + propertyChangeRegistry +
                '}';
    }

    /**
     * One row of the page. Unlike the outer class, its setters each notify with their own property
     * id, and its registry methods are synchronized on the row, so callbacks run while that row's
     * monitor is held.
     */
    public static class Data extends BaseObservable implements Observable, Serializable {

        /**
         * studyCode and coursewareCode are ints. The time, flag and text fields are Strings, and
         * getters return them unchanged except for the study times and the interval.
         */
        private int studyCode;
        private String trainCode;
        private String trainProject;
        private String sumStudyTime;
        private String requestStudyTime;
        private String needExam;
        private String examPass;
        private String examPassMessage;
        private String studyFinish;
        private String description;
        private int coursewareCode;
        private String limitTimeStudy;
        private String limitTimeStudyInterval;
        private String coursewareType;
        private String fileName;
        private String studyTimeOff;
        private String studyTimeOn;
        /**
         * Each row owns its own registry, so callbacks attach to single rows, not to the page.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        // the registry is transient, so it is recreated when missing
        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            // Removal works on whatever registry exists and creates none, so removing from a fresh
            // or deserialized row is a no-op.
            CallbackRegistry propertyChangeRegistry = this.propertyChangeRegistry;
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        public String getRequestStudyTime() {

            // TextUtils.isEmpty is true for both null and "", so either comes back as "0"; for
            // example "45" returns "45" and null returns "0". A blank " " is not empty and is
            // returned as is.
            return !TextUtils.isEmpty(requestStudyTime)?requestStudyTime:"0";
        }

        public int getCoursewareCode() {
            return coursewareCode;
        }

        public String getCoursewareType() {
            return coursewareType;
        }

        public String getDescription() {
            return description;
        }

        public String getExamPass() {
            return examPass;
        }

        public String getExamPassMessage() {
            return examPassMessage;
        }

        public String getFileName() {
            return fileName;
        }

        public String getLimitTimeStudy() {
            return limitTimeStudy;
        }

        public String getSumStudyTime() {
            // This follows the same rule as getRequestStudyTime: null or "" gives "0", and any
            // other text, including non-numeric text, passes through unchanged.
            return !TextUtils.isEmpty(sumStudyTime)?sumStudyTime:"0";
        }

        public String getStudyTimeOff() {
            return studyTimeOff;
        }

        public String getTrainCode() {
            return trainCode;
        }

        public String getTrainProject() {
            return trainProject;
        }

        public String getNeedExam() {
            return needExam;
        }

        public String getStudyFinish() {
            return studyFinish;
        }

        public String getStudyTimeOn() {
            return studyTimeOn;
        }

        // without a time limit the whole current year is shown
        public String getLimitTimeStudyInterval() {
            // "N".equals is null-safe, so a null limitTimeStudy falls through to the stored
            // interval. The match is case-sensitive, so "n" does not count. For current year Y,
            // the result is "Y-01-01至Y-12-31", rebuilt from the default Calendar on every call
            // while the stored interval is left untouched.
            if ("N".equals(limitTimeStudy)){
                    String s = Calendar.getInstance().get(Calendar.YEAR) + "-01-01至"+Calendar.getInstance().get(Calendar.YEAR)+"-12-31";
                   return s;
            }
            // For any value other than "N", including null, the stored interval is returned, which
            // may itself be null.
            return limitTimeStudyInterval;
        }

        public int getStudyCode() {
            return studyCode;
        }

        public void setCoursewareCode(int coursewareCode) {
            // Each setter assigns first and then notifies, so a callback that reads the getter
            // sees the new value; within Data every setter uses a different id.
            this.coursewareCode = coursewareCode;
            notifyChange(91);
        }

        public void setCoursewareType(String coursewareType) {
            this.coursewareType = coursewareType;
            notifyChange(92);
        }

        public void setDescription(String description) {
            this.description = description;
            notifyChange(110);
        }

        public void setExamPass(String examPass) {
            this.examPass = examPass;
            notifyChange(129);
        }

        public void setExamPassMessage(String examPassMessage) {
            this.examPassMessage = examPassMessage;
            notifyChange(130);
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
            notifyChange(138);
        }

        public void setLimitTimeStudy(String limitTimeStudy) {
            // Changing this flag changes what getLimitTimeStudyInterval returns, but only id 200
            // is sent, not the interval's id 201.
            this.limitTimeStudy = limitTimeStudy;
            notifyChange(200);
        }

        public void setSumStudyTime(String sumStudyTime) {
            // The raw value is stored, null included; the "0" substitution happens only in the
            // getter.
            this.sumStudyTime = sumStudyTime;
            notifyChange(350);
        }

        public void setStudyTimeOff(String studyTimeOff) {
            this.studyTimeOff = studyTimeOff;
            notifyChange(347);
        }

        public void setTrainCode(String trainCode) {
            this.trainCode = trainCode;
            notifyChange(369);
        }

        public void setTrainProject(String trainProject) {
            this.trainProject = trainProject;
            notifyChange(374);
        }

        public void setLimitTimeStudyInterval(String limitTimeStudyInterval) {
            // The value is stored even while limitTimeStudy is "N", where the getter ignores it in
            // favour of the current-year range.
            this.limitTimeStudyInterval = limitTimeStudyInterval;
            notifyChange(201);
        }

        public void setNeedExam(String needExam) {
            this.needExam = needExam;
            notifyChange(231);
        }

        public void setRequestStudyTime(String requestStudyTime) {
            // Stored raw like sumStudyTime; getRequestStudyTime supplies "0" when this is null or
            // empty.
            this.requestStudyTime = requestStudyTime;
            notifyChange(320);
        }

        public void setStudyCode(int studyCode) {
            this.studyCode = studyCode;
            notifyChange(344);
        }

        public void setStudyFinish(String studyFinish) {
            this.studyFinish = studyFinish;
            notifyChange(346);
        }

        public void setStudyTimeOn(String studyTimeOn) {
            this.studyTimeOn = studyTimeOn;
            notifyChange(348);
        }

        @Override
        public String toString() {
            // Prints the raw fields, so a missing study time shows as 'null' even though its
            // getter returns "0", and the interval shows the stored value rather than the computed
            // year range.
            return "Data{" +
                    "studyCode=" + studyCode +
                    ", trainCode='" + trainCode + '\'' +
                    ", trainProject='" + trainProject + '\'' +
                    ", sumStudyTime='" + sumStudyTime + '\'' +
                    ", requestStudyTime='" + requestStudyTime + '\'' +
                    ", needExam='" + needExam + '\'' +
                    ", examPass='" + examPass + '\'' +
                    ", studyFinish='" + studyFinish + '\'' +
                    ", description='" + description + '\'' +
                    ", coursewareCode=" + coursewareCode +
                    ", limitTimeStudy='" + limitTimeStudy + '\'' +
                    ", limitTimeStudyInterval='" + limitTimeStudyInterval + '\'' +
                    ", coursewareType='" + coursewareType + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", studyTimeOff='" + studyTimeOff + '\'' +
                    ", studyTimeOn='" + studyTimeOn + '\'' +
                    ", examPassMessage='" + examPassMessage + '\'' +
                    ", propertyChangeRegistry=" + propertyChangeRegistry +
                    '}';
        }
    }
}
