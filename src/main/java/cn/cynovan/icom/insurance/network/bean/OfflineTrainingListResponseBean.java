/*
 * Response for one page of offline training records: a list of Data items. Each item is a set of
 * read-only strings covering class, project, type, teacher, place, time window, study hours,
 * completion and detail text. Data extends BaseObservable so it can be bound to a list item. No
 * method here calls notifyPropertyChanged, so a bound view picks up values only when it is
 * rebound.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * 线下培训列表（分页）。
 */
public class OfflineTrainingListResponseBean {
    /**
     * Stays null when the response carried no list, so callers must check it before iterating.
     */
    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    /**
     * 一条线下培训记录，绑定到培训列表项。
     */
    public static class Data extends BaseObservable {
        private String trainingClass;
        private String trainProject;
        private String trainType;
        private String trainContentType;
        private String trainTeacher;
        private String trainLand;
        /**
         * The start and end of the training window, both kept as text exactly as received.
         */
        private String limitTimeStart;
        private String limitTimeEnd;
        /**
         * Required and accumulated study time are both strings, so any comparison between them
         * needs parsing first.
         */
        private String requestStudyTime;
        private String sumStudyTime;
        /**
         * The completion state is a string, not a boolean.
         */
        private String studyFinish;
        private String detailContent;

        public String getTrainingClass() {
            return trainingClass;
        }

        public String getTrainProject() {
            return trainProject;
        }

        public String getTrainType() {
            return trainType;
        }

        public String getTrainContentType() {
            return trainContentType;
        }

        public String getTrainTeacher() {
            return trainTeacher;
        }

        public String getTrainLand() {
            return trainLand;
        }

        public String getLimitTimeStart() {
            return limitTimeStart;
        }

        public String getLimitTimeEnd() {
            return limitTimeEnd;
        }

        public String getRequestStudyTime() {
            return requestStudyTime;
        }

        public String getSumStudyTime() {
            return sumStudyTime;
        }

        public String getStudyFinish() {
            return studyFinish;
        }

        public String getDetailContent() {
            return detailContent;
        }
    }
}
