/*
 * Holds one product record behind a single wrapper field, with nested static classes forming a
 * tree. The product keeps lists of DutysBean, ProductFactorsBean and AdditionalElementsBean; each
 * DutysBean keeps a list of DutyAmntsBean, and each ProductFactorsBean keeps a list of
 * ProductFactorValuesBean. Every class is a plain mutable holder: list setters store the caller's
 * list and list getters return that same reference, so the tree is shared rather than copied. The
 * only derived value is isProductMoreInsureds, which turns a text flag into a boolean.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class ProductDetailBean {

    /**
     * The field name is capitalised, and getProduct and setProduct are its accessors. It stays
     * null until set, so a chain such as getProduct().getProductId() throws NullPointerException
     * before then.
     */
    private ProductBean Product;

    /**
     * Returns the stored nested bean itself, so setters called on the result change this wrapper's
     * content.
     */
    public ProductBean getProduct() {
        return Product;
    }

    public void setProduct(ProductBean product) {
        this.Product = product;
    }

    /**
     * Mixes String and int fields. The ints (limitCount, salesVolume, startPerid) default to 0
     * when never set, so here 0 cannot be told apart from a missing value; the Strings and lists
     * default to null.
     */
    public static class ProductBean {
        private String commCalcKind;
        /**
         * Kept as text; this class does no arithmetic or parsing on it.
         */
        private String initPrem;
        private String insCompanyCode;
        private String insCompanyName;
        /**
         * Raw flag text with no getter of its own; within the class it is read only through
         * isProductMoreInsureds.
         */
        private String isMoreInsureds;
        private int limitCount;
        /**
         * Held as a single String and never parsed into the productFactors list; the two are set
         * independently.
         */
        private String productFactorRelas;
        private String productId;
        private String productName;
        private String productShortDesc;
        private String productShortName;
        private int salesVolume;
        private int startPerid;
        /**
         * These three lists start null and are never created here, so each getter returns null
         * until its setter has been called.
         */
        private List<AdditionalElementsBean> additionalElements;
        private List<DutysBean> dutys;
        private List<ProductFactorsBean> productFactors;

        public List<AdditionalElementsBean> getAdditionalElements() {
            return additionalElements;
        }

        public String getCommCalcKind() {
            return commCalcKind;
        }

        public List<DutysBean> getDutys() {
            return dutys;
        }

        public String getInitPrem() {
            return initPrem;
        }

        public String getInsCompanyCode() {
            return insCompanyCode;
        }

        public String getInsCompanyName() {
            return insCompanyName;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public String getProductFactorRelas() {
            return productFactorRelas;
        }

        public List<ProductFactorsBean> getProductFactors() {
            return productFactors;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductShortDesc() {
            return productShortDesc;
        }

        public String getProductShortName() {
            return productShortName;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public int getStartPerid() {
            return startPerid;
        }

        /**
         * Calling "Y".equals(...) means a null flag yields false instead of throwing a
         * NullPointerException.
         */
        public boolean isProductMoreInsureds() {
            return "Y".equals(isMoreInsureds);
        }

        public void setAdditionalElements(List<AdditionalElementsBean> additionalElements) {
            this.additionalElements = additionalElements;
        }

        public void setCommCalcKind(String commCalcKind) {
            this.commCalcKind = commCalcKind;
        }

        public void setDutys(List<DutysBean> dutys) {
            this.dutys = dutys;
        }

        public void setInitPrem(String initPrem) {
            this.initPrem = initPrem;
        }

        public void setInsCompanyCode(String insCompanyCode) {
            this.insCompanyCode = insCompanyCode;
        }

        public void setInsCompanyName(String insCompanyName) {
            this.insCompanyName = insCompanyName;
        }

        /**
         * Any text is accepted. Only an exact, case-sensitive "Y" later makes
         * isProductMoreInsureds return true, so storing "y", "yes" or "N" reads as false.
         */
        public void setIsMoreInsureds(String isMoreInsureds) {
            this.isMoreInsureds = isMoreInsureds;
        }

        /**
         * Accepts any int, including zero and negatives; nothing here enforces a range.
         */
        public void setLimitCount(int limitCount) {
            this.limitCount = limitCount;
        }

        public void setProductFactorRelas(String productFactorRelas) {
            this.productFactorRelas = productFactorRelas;
        }

        public void setProductFactors(List<ProductFactorsBean> productFactors) {
            this.productFactors = productFactors;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductShortDesc(String productShortDesc) {
            this.productShortDesc = productShortDesc;
        }

        public void setProductShortName(String productShortName) {
            this.productShortName = productShortName;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public void setStartPerid(int startPerid) {
            this.startPerid = startPerid;
        }

        /**
         * One entry of the dutys list. Its flag-like fields (isDisplay, isRelaRiskFactor,
         * additionalRiskMark) are kept as raw text with plain getters, so unlike isMoreInsureds
         * they get no boolean conversion.
         */
        public static class DutysBean {
            private String additionalRiskMark;
            private String dutyCode;
            private String dutyDesc;
            private String dutyFullName;
            private String dutyName;
            private String dutyTypeName;
            private String isDisplay;
            private String isRelaRiskFactor;
            /**
             * An order key held as an int that defaults to 0. Nothing in this class sorts dutys or
             * dutyAmnts by it, so list order is whatever the setter received.
             */
            private int showOrder;
            private String supplierDutyCode;
            /**
             * Nested list of DutyAmntsBean, null until setDutyAmnts is called.
             */
            private List<DutyAmntsBean> dutyAmnts;

            public String getAdditionalRiskMark() {
                return additionalRiskMark;
            }

            public List<DutyAmntsBean> getDutyAmnts() {
                return dutyAmnts;
            }

            public String getDutyCode() {
                return dutyCode;
            }

            public String getDutyDesc() {
                return dutyDesc;
            }

            public String getDutyFullName() {
                return dutyFullName;
            }

            public String getDutyName() {
                return dutyName;
            }

            public String getDutyTypeName() {
                return dutyTypeName;
            }

            public String getIsDisplay() {
                return isDisplay;
            }

            public String getIsRelaRiskFactor() {
                return isRelaRiskFactor;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public String getSupplierDutyCode() {
                return supplierDutyCode;
            }

            public void setAdditionalRiskMark(String additionalRiskMark) {
                this.additionalRiskMark = additionalRiskMark;
            }

            /**
             * Stores the list reference as given, so an empty list and null remain distinct states
             * for callers to handle.
             */
            public void setDutyAmnts(List<DutyAmntsBean> dutyAmnts) {
                this.dutyAmnts = dutyAmnts;
            }

            public void setDutyCode(String dutyCode) {
                this.dutyCode = dutyCode;
            }

            public void setDutyDesc(String dutyDesc) {
                this.dutyDesc = dutyDesc;
            }

            public void setDutyFullName(String dutyFullName) {
                this.dutyFullName = dutyFullName;
            }

            public void setDutyName(String dutyName) {
                this.dutyName = dutyName;
            }

            public void setDutyTypeName(String dutyTypeName) {
                this.dutyTypeName = dutyTypeName;
            }

            public void setIsDisplay(String isDisplay) {
                this.isDisplay = isDisplay;
            }

            public void setIsRelaRiskFactor(String isRelaRiskFactor) {
                this.isRelaRiskFactor = isRelaRiskFactor;
            }

            /**
             * Any int is accepted, including negatives and a value another entry already uses.
             */
            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }

            public void setSupplierDutyCode(String supplierDutyCode) {
                this.supplierDutyCode = supplierDutyCode;
            }

            /**
             * Leaf of the duty branch. amnt and amntDisplayValue are separate plain strings, and
             * no formatting here derives one from the other.
             */
            public static class DutyAmntsBean {
                private String amnt;
                private String amntDisplayValue;
                /**
                 * Held alongside factorValue as two independent strings; nothing here ties them to
                 * an entry in productFactors.
                 */
                private String factorType;
                private String factorValue;
                private int showOrder;

                public String getAmnt() {
                    return amnt;
                }

                public String getAmntDisplayValue() {
                    return amntDisplayValue;
                }

                public String getFactorType() {
                    return factorType;
                }

                public String getFactorValue() {
                    return factorValue;
                }

                public int getShowOrder() {
                    return showOrder;
                }

                public void setAmnt(String amnt) {
                    this.amnt = amnt;
                }

                public void setAmntDisplayValue(String amntDisplayValue) {
                    this.amntDisplayValue = amntDisplayValue;
                }

                public void setFactorType(String factorType) {
                    this.factorType = factorType;
                }

                public void setFactorValue(String factorValue) {
                    this.factorValue = factorValue;
                }

                public void setShowOrder(int showOrder) {
                    this.showOrder = showOrder;
                }
            }
        }

        /**
         * One entry of productFactors. isDisplay, isMustInput and isPremCalFacotor are kept as raw
         * strings with plain getters and no boolean conversion, and showOrder is stored but not
         * used for ordering here.
         */
        public static class ProductFactorsBean {
            private String factorType;
            private String factorTypeName;
            private String isDisplay;
            private String isMustInput;
            private String isPremCalFacotor;
            /**
             * Defaults to 0, and two factors may share a value because nothing here checks
             * uniqueness.
             */
            private int showOrder;
            /**
             * Null until setProductFactorValues is called; the getter returns the stored list
             * itself.
             */
            private List<ProductFactorValuesBean> productFactorValues;

            public String getFactorType() {
                return factorType;
            }

            public String getFactorTypeName() {
                return factorTypeName;
            }

            public String getIsDisplay() {
                return isDisplay;
            }

            public String getIsMustInput() {
                return isMustInput;
            }

            public String getIsPremCalFacotor() {
                return isPremCalFacotor;
            }

            public List<ProductFactorValuesBean> getProductFactorValues() {
                return productFactorValues;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public void setFactorType(String factorType) {
                this.factorType = factorType;
            }

            public void setFactorTypeName(String factorTypeName) {
                this.factorTypeName = factorTypeName;
            }

            public void setIsDisplay(String isDisplay) {
                this.isDisplay = isDisplay;
            }

            public void setIsMustInput(String isMustInput) {
                this.isMustInput = isMustInput;
            }

            public void setIsPremCalFacotor(String isPremCalFacotor) {
                this.isPremCalFacotor = isPremCalFacotor;
            }

            public void setProductFactorValues(List<ProductFactorValuesBean> productFactorValues) {
                this.productFactorValues = productFactorValues;
            }

            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }

            /**
             * Leaf of the factor branch. factorValue and factorDisplayValue are separate fields
             * with no link enforced between them.
             */
            public static class ProductFactorValuesBean {
                private String factorDisplayValue;
                private String factorValue;
                /**
                 * Raw marker text. This class does not decide which values count as a default, and
                 * nothing here guarantees a single default per list.
                 */
                private String isDefaultValue;
                private String isDisplay;
                private int showOrder;

                public String getFactorDisplayValue() {
                    return factorDisplayValue;
                }

                public String getFactorValue() {
                    return factorValue;
                }

                public String getIsDefaultValue() {
                    return isDefaultValue;
                }

                public String getIsDisplay() {
                    return isDisplay;
                }

                public int getShowOrder() {
                    return showOrder;
                }

                public void setFactorDisplayValue(String factorDisplayValue) {
                    this.factorDisplayValue = factorDisplayValue;
                }

                public void setFactorValue(String factorValue) {
                    this.factorValue = factorValue;
                }

                public void setIsDefaultValue(String isDefaultValue) {
                    this.isDefaultValue = isDefaultValue;
                }

                public void setIsDisplay(String isDisplay) {
                    this.isDisplay = isDisplay;
                }

                public void setShowOrder(int showOrder) {
                    this.showOrder = showOrder;
                }
            }
        }

        /**
         * One entry of additionalElements. numberValue is a String, not a number, and fileName,
         * filePath and textValue are independent fields with no check against eleType.
         */
        public static class AdditionalElementsBean {

            private String eleCode;
            private String eleName;
            private String eleType;
            private String fileName;
            private String filePath;
            private String numberValue;
            private String textValue;

            public String getEleCode() {
                return eleCode;
            }

            public String getEleName() {
                return eleName;
            }

            public String getEleType() {
                return eleType;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getNumberValue() {
                return numberValue;
            }

            public String getTextValue() {
                return textValue;
            }

            public void setEleCode(String eleCode) {
                this.eleCode = eleCode;
            }

            public void setEleName(String eleName) {
                this.eleName = eleName;
            }

            public void setEleType(String eleType) {
                this.eleType = eleType;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public void setNumberValue(String numberValue) {
                this.numberValue = numberValue;
            }

            /**
             * Like every setter in this tree, it assigns directly with no null or emptiness check.
             */
            public void setTextValue(String textValue) {
                this.textValue = textValue;
            }
        }
    }
}
