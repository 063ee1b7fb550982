/*
 * Maps a set of filter options, wrapped under Filters, into three lists of code and name pairs.
 * Each element type offers a no-argument constructor and a constructor that fills both fields.
 * Every value is stored and returned as given.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class ItemsFilterBean {

    /**
     * The capitalized field name is used by its accessors as it stands. The field is null until
     * set.
     */
    private FiltersBean Filters;

    public FiltersBean getFilters() {
        return Filters;
    }

    public void setFilters(FiltersBean Filters) {
        this.Filters = Filters;
    }

    /**
     * The three lists are null until set. Their setters keep the caller's list references, so
     * later changes to those lists show through the getters.
     */
    public static class FiltersBean {
        /**
         * CllComs keeps its capitalized name in getCllComs and setCllComs, and it holds
         * FinsCllBean elements.
         */
        private List<FinsCllBean> CllComs;
        private List<FinsComsBean> finsComs;
        private List<FproTypesBean> fproTypes;

        public List<FinsCllBean> getCllComs() {
            return CllComs;
        }

        public List<FinsComsBean> getFinsComs() {
            return finsComs;
        }

        public List<FproTypesBean> getFproTypes() {
            return fproTypes;
        }

        public void setCllComs(List<FinsCllBean> CllComs) {
            this.CllComs = CllComs;
        }

        public void setFinsComs(List<FinsComsBean> finsComs) {
            this.finsComs = finsComs;
        }

        public void setFproTypes(List<FproTypesBean> fproTypes) {
            this.fproTypes = fproTypes;
        }

        /**
         * A code and name pair. The no-argument form leaves both fields null, and the two-argument
         * form sets both at once.
         */
        public static class FinsCllBean {

            private String cllCode;
            private String cllName;

            /**
             * Stores both values without checks, so null or empty arguments are kept as given.
             */
            public FinsCllBean(String cllCode, String cllName) {
                this.cllCode = cllCode;
                this.cllName = cllName;
            }

            public FinsCllBean() {
            }

            public String getCllCode() {
                return cllCode;
            }

            public String getCllName() {
                return cllName;
            }

            public void setCllCode(String cllCode) {
                this.cllCode = cllCode;
            }

            public void setCllName(String cllName) {
                this.cllName = cllName;
            }
        }
        /**
         * Has the same structure as FinsCllBean, using insCode and insName.
         */
        public static class FinsComsBean {

            private String insCode;
            private String insName;

            public FinsComsBean() {
            }

            public FinsComsBean(String insCode, String insName) {
                this.insCode = insCode;
                this.insName = insName;
            }

            public String getInsCode() {
                return insCode;
            }

            public String getInsName() {
                return insName;
            }

            public void setInsCode(String insCode) {
                this.insCode = insCode;
            }

            public void setInsName(String insName) {
                this.insName = insName;
            }
        }

        /**
         * Has the same structure again, using ptCode and ptName. Either constructor can build an
         * element before it is added to the fproTypes list.
         */
        public static class FproTypesBean {

            private String ptCode;
            private String ptName;

            public FproTypesBean() {
            }

            public FproTypesBean(String ptCode, String ptName) {
                this.ptCode = ptCode;
                this.ptName = ptName;
            }

            public String getPtCode() {
                return ptCode;
            }

            public String getPtName() {
                return ptName;
            }

            public void setPtCode(String ptCode) {
                this.ptCode = ptCode;
            }

            public void setPtName(String ptName) {
                this.ptName = ptName;
            }
        }
    }
}
