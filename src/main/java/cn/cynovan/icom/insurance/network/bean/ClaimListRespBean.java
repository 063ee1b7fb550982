/*
 * Response holding a list of claim projects. Each project is an observable row with a project
 * number, agent name, contract number, two date strings, a state, a postal address and an expanded
 * flag. Every ClaimProjectsBean setter stores its value and then notifies callbacks through a
 * registry created on first use inside synchronized methods. The outer list holder does not
 * notify, so replacing ClaimProjects is only seen by code that reads it again.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class ClaimListRespBean {

    /**
     * Stays null until setClaimProjects is called; callers iterating it must handle that case.
     */
    private List<ClaimProjectsBean> ClaimProjects;

    public List<ClaimProjectsBean> getClaimProjects() {
        return ClaimProjects;
    }

    public void setClaimProjects(List<ClaimProjectsBean> ClaimProjects) {
        this.ClaimProjects = ClaimProjects;
    }

    /**
     * Every setter except setExpanded sends an id unique within this class; setExpanded sends 131.
     */
    public static class ClaimProjectsBean implements Observable {
        private String ClmProjectNo;
        private String AgentName;
        private String ContNo;
        /**
         * Both date fields are kept as plain strings and never parsed here, so their format is
         * whatever was supplied.
         */
        private String CInValiDate;
        private String ClmState;
        private String CValiDate;
        private String InsuredPostalAddress;
        /**
         * Starts true, so a newly constructed project is shown expanded until setExpanded(false)
         * is called.
         */
        private boolean expanded = true;
        // transient, so it is created again on demand after deserialization
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * Creates the registry here if it is null, so notifying before any callback is added still
         * works.
         */
        private synchronized void notifyChange(int fieldId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, fieldId);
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
            // A null registry means nothing was ever registered, so removal is a no-op.
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        public String getClmProjectNo() {
            return ClmProjectNo;
        }

        public void setClmProjectNo(String ClmProjectNo) {
            this.ClmProjectNo = ClmProjectNo;
            notifyChange(71);
        }

        public String getAgentName() {
            return AgentName;
        }

        public void setAgentName(String AgentName) {
            this.AgentName = AgentName;
            notifyChange(11);
        }

        public String getContNo() {
            return ContNo;
        }

        public void setContNo(String ContNo) {
            this.ContNo = ContNo;
            notifyChange(86);
        }

        public String getCInValiDate() {
            return CInValiDate;
        }

        public void setCInValiDate(String CInValiDate) {
            this.CInValiDate = CInValiDate;
            notifyChange(52);
        }

        public String getClmState() {
            return ClmState;
        }

        public void setClmState(String ClmState) {
            this.ClmState = ClmState;
            notifyChange(73);
        }

        public String getCValiDate() {
            return CValiDate;
        }

        public void setCValiDate(String CValiDate) {
            this.CValiDate = CValiDate;
            notifyChange(53);
        }

        public String getInsuredPostalAddress() {
            return InsuredPostalAddress;
        }

        public void setInsuredPostalAddress(String InsuredPostalAddress) {
            this.InsuredPostalAddress = InsuredPostalAddress;
            notifyChange(175);
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
            // Notifies with 131, the same id several setters in the other beans use, rather than
            // an id of its own like this class's other setters.
            notifyChange(131);
        }


    }
}
