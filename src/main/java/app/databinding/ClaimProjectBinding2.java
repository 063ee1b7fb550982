/*
 * Binds a collapsible claim-project card to a ClaimProjectsBean. setProject stores the bean and
 * registers it for change tracking, each property change on the bean sets one dirty bit, and
 * executeBindings calls only the getters whose bits are set and pushes the results into six text
 * views. A single long of dirty bits, guarded by synchronized(this), is shared between the setter,
 * the change callback and the binding pass. Bit 0x1 means the whole bean changed and bit 0x100
 * means a full invalidate; both are in every mask, so either one refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ClaimListRespBean;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ClaimProjectBinding2 extends ClaimProjectBinding {

    /**
     * Views with layout ids land at slots 8, 9 and 10 of the 11-slot bindings array, and
     * mapBindings fills the remaining slots 0 to 7 from the layout's other bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandable_layout, 8);
        sViewsWithIds.put(R.id.project_check_status_layout, 9);
        sViewsWithIds.put(R.id.arrow_image, 10);
    }
    private long mDirtyFlags = -1L;
    private final TextView projectNoText;
    private final TextView contNoText;
    private final TextView validityText;
    private final TextView addressText;
    private final TextView agentNameText;

    public ClaimProjectBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ClaimProjectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed project, which matches
        // updateRegistration(0, ...) in setProject and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ExpandableLayout) bindings[8]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so
        // executeBindings can later store the bean in those tags instead.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.itemLayout.setTag(null);
        this.projectNoText = (TextView) bindings[1];
        this.projectNoText.setTag(null);
        this.contNoText = (TextView) bindings[3];
        this.contNoText.setTag(null);
        this.validityText = (TextView) bindings[4];
        this.validityText.setTag(null);
        this.addressText = (TextView) bindings[5];
        this.addressText.setTag(null);
        this.agentNameText = (TextView) bindings[7];
        this.agentNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask used by executeBindings, so the next pass rewrites
                // every text and tag even when the bean is unchanged.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 61 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (61 == variableId) {
            setProject((ClaimListRespBean.ClaimProjectsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProject(ClaimListRespBean.ClaimProjectsBean Project) {
        // Registers the new bean under local field 0 so that its property notifications reach
        // onFieldChange; any previous bean is replaced in that slot.
        updateRegistration(0, Project);
        this.mClaimProject = Project;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so binding a new project, or null, refreshes all six
            // texts and the three tags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProject((ClaimListRespBean.ClaimProjectsBean) object, fieldId);
        }
        return false;
    }

    // Maps a changed property of the bound project to its dirty bit
    private boolean onChangeProject(ClaimListRespBean.ClaimProjectsBean Project, int fieldId) {
        // Property id 0 means the whole bean changed, and each other listed id sets its own bit.
        // For example, id 86 sets 0x8, which only the 0x109 mask in executeBindings contains, so
        // only contNoText is rewritten. Ids not listed return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimListRespBean.ClaimProjectsBean project = mClaimProject;
        String dateTextAndroidStringUnExpand = null;
        String projectValClmProjectNo;
        String addressTextAndroidStringProjectAddressIDValProjectValInsuredPostalAddress;
        String contNoTextAndroidStringClaimProjectNoIDValProjectValContNo;
        String projectValAgentName;
        String validityTextAndroidStringValidityIDValAndroidStringCommaIDValValCInValiDate;

        // 0x1ff is the union of bits 0x1 through 0x100, so any pending change enters this block.
        // Otherwise every computed text stays null, and no setter below fires because none of
        // their masks match.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x131 joins the bean bit, the invalidate bit and the property bits 0x10 and
            // 0x20, which come from ids 53 and 52, because the validity line uses both dates.
            if ((dirtyFlags & 0x131L) != 0) {
                    String projectValCValiDate;
                    String projectValCInValiDate;
                    if (project != null) {
                        projectValCValiDate = project.getCValiDate();
                        projectValCInValiDate = project.getCInValiDate();
                    } else {
                        projectValCValiDate = null;
                        projectValCInValiDate = null;
                    }
                    // Builds the line from a resource string, the start date, a second resource
                    // string and the end date, in that order. A null date or a missing project is
                    // appended as the text "null", as Java string concatenation does.
                    String validityTextAndroidStringValidityIDValProjectValCValiDate = validityText.getResources().getString(2131755938) + projectValCValiDate;
                    String validityTextAndroidStringValidityIDValAndroidStringCommaID = validityTextAndroidStringValidityIDValProjectValCValiDate + validityText.getResources().getString(2131756062);
                    validityTextAndroidStringValidityIDValAndroidStringCommaIDValValCInValiDate = validityTextAndroidStringValidityIDValAndroidStringCommaID + projectValCInValiDate;
            } else {
                    validityTextAndroidStringValidityIDValAndroidStringCommaIDValValCInValiDate = null;
            }
            // Each getter runs only when its own property bit, 0x1 or 0x100 is set, and the value
            // falls back to null when no project is bound.
            projectValAgentName = (dirtyFlags & 0x181L) != 0 && project != null ? project.getAgentName() : null;
            projectValClmProjectNo = (dirtyFlags & 0x103L) != 0 && project != null ? project.getClmProjectNo() : null;
            if ((dirtyFlags & 0x141L) != 0) {
                    String projectValInsuredPostalAddress = project != null ? project.getInsuredPostalAddress() : null;
                    addressTextAndroidStringProjectAddressIDValProjectValInsuredPostalAddress = addressText.getResources().getString(2131755074) + projectValInsuredPostalAddress;
            } else {
                    addressTextAndroidStringProjectAddressIDValProjectValInsuredPostalAddress = null;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    String projectValContNo = project != null ? project.getContNo() : null;
                    contNoTextAndroidStringClaimProjectNoIDValProjectValContNo = contNoText.getResources().getString(2131755849) + projectValContNo;
            } else {
                    contNoTextAndroidStringClaimProjectNoIDValProjectValContNo = null;
            }
            // Mask 0x105 covers property id 131 plus the bean and invalidate bits. The expanded
            // state picks one of two resource strings for dateText, and a missing project counts
            // as not expanded.
            long expandedDirtyFlags = dirtyFlags & 0x105L;
            if (expandedDirtyFlags != 0) {
                    boolean projectValExpanded;
                    if (project != null) {
                        projectValExpanded = project.isExpanded();
                    } else {
                        projectValExpanded = false;
                    }
                    if (expandedDirtyFlags != 0) {
                        dirtyFlags |= projectValExpanded ? 0x400L : 0x200L;
                    }
                    dateTextAndroidStringUnExpand = dateText.getResources().getString(projectValExpanded ? 2131755992 : 2131756162);
            }
        } else {
            dateTextAndroidStringUnExpand = null;
            validityTextAndroidStringValidityIDValAndroidStringCommaIDValValCInValiDate = null;
            projectValClmProjectNo = null;
            addressTextAndroidStringProjectAddressIDValProjectValInsuredPostalAddress = null;
            contNoTextAndroidStringClaimProjectNoIDValProjectValContNo = null;
            projectValAgentName = null;
        }
        // The tags hold the bean itself and are refreshed only when the bean is replaced (0x1) or
        // everything is invalidated (0x100), since a single property change does not change which
        // bean is bound.
        if ((dirtyFlags & 0x101L) != 0) {
            this.titleText.setTag(project);
            this.dateText.setTag(project);
            this.itemLayout.setTag(project);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextAndroidStringUnExpand);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.projectNoText, projectValClmProjectNo);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.contNoText, contNoTextAndroidStringClaimProjectNoIDValProjectValContNo);
        }
        if ((dirtyFlags & 0x131L) != 0) {
            TextViewBindingAdapter.setText(this.validityText, validityTextAndroidStringValidityIDValAndroidStringCommaIDValValCInValiDate);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressTextAndroidStringProjectAddressIDValProjectValInsuredPostalAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.agentNameText, projectValAgentName);
        }
    }
}
