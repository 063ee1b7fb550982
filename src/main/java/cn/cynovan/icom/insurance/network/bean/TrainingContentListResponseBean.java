/*
 * Holds one page of training-course results, made of paging counters and flags plus a list of
 * course entries. The paging fields and the list change without notifying anyone, so observers
 * learn nothing when they are set. Each course entry is observable on its own: its setters fire a
 * fixed id through the entry's synchronized registry, so a bound row can refresh when, for
 * example, its learning time changes. The outer bean and each entry keep separate registries, so a
 * callback added to the bean never hears about entry changes.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;
import java.util.List;

/**
 * description : 培训课程实体类
 */
public class TrainingContentListResponseBean extends BaseObservable implements Observable, Serializable {

    /**
     * Paging values are stored exactly as received. Nothing here derives one from another or
     * checks them against each other, and each setter just stores its argument.
     */
    private int endRow;
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    private boolean isFirstPage;
    private boolean isLastPage;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int navigatePages;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int prePage;
    private int size;
    private int startRow;
    private int total;
    private int nextPage;
    private List<Data> list;
    //添加序列化对象时加上用于处理Observable序列化问题
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    //notifyChange更新
    private void notifyChange(int i) {
        // Rebuilds the transient registry, which Java deserialization leaves null.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, i);
    }

    /**
     * Callbacks added here are kept only in this bean's registry, and none of this bean's setters
     * notify.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public boolean getIsFirstPage() {
        return isFirstPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public boolean getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        // Replaces the list reference without notifying, so a view bound to the list is not
        // refreshed by this call.
        this.list = list;
    }

    /**
     * Non-static inner class, so each entry holds a reference to the enclosing page bean, and
     * serializing an entry writes that bean too.
     */
    public class Data extends BaseObservable implements Observable, Serializable {

        private String trainContentType;
        private String trainContentTypeNo;
        private String totalRequiredStudyTime;
        private String totalLearningTime;
        private String studyFinish;

        //添加序列化对象时加上用于处理Observable序列化问题
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        //notifyChange更新
        synchronized private void notifyChange(int i) {
            // Rebuilds the registry after deserialization, when the transient field is null.
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            // Runs every callback while holding this entry's monitor. Java monitors are reentrant,
            // so a callback on the same thread may still add or remove listeners, but another
            // thread calling add or remove waits until notification ends.
            propertyChangeRegistry.notifyChange(this, i);
        }

        @Override
        synchronized public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(onPropertyChangedCallback);
        }

        @Override
        synchronized public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(onPropertyChangedCallback);
            }
        }

        public String getStudyFinish() {
            return studyFinish;
        }

        public void setStudyFinish(String studyFinish) {
            this.studyFinish = studyFinish;
            // Each setter stores first and then notifies with its own fixed id, so callbacks read
            // the new value through the getter.
            notifyChange(346);
        }

        public String getTotalLearningTime() {
            return totalLearningTime;
        }

        public void setTotalLearningTime(String totalLearningTime) {
            this.totalLearningTime = totalLearningTime;
            notifyChange(364);
        }

        public String getTotalRequiredStudyTime() {
            return totalRequiredStudyTime;
        }

        public void setTotalRequiredStudyTime(String totalRequiredStudyTime) {
            this.totalRequiredStudyTime = totalRequiredStudyTime;
            notifyChange(368);
        }

        public String getTrainContentType() {
            return trainContentType;
        }

        public void setTrainContentType(String trainContentType) {
            this.trainContentType = trainContentType;
            notifyChange(370);
        }

        public String getTrainContentTypeNo() {
            return trainContentTypeNo;
        }

        public void setTrainContentTypeNo(String trainContentTypeNo) {
            this.trainContentTypeNo = trainContentTypeNo;
            notifyChange(371);
        }
    }
}
