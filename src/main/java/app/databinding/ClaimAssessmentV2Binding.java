/*
 * Binds a claim-assessment screen's views to two beans: a ClaimInfoRespBean for claim details and
 * assessor contact fields, and a SurveyReqBean for the estimate and the no-claim reason.
 * Construction maps the inflated layout into a 229-slot array through sViewIds, hands most slots
 * to the superclass, keeps eleven views of its own, then calls invalidateAll. Change notices from
 * the survey bean, and invalidateAll, set bits in mDirtyFlags. executeBindings later takes those
 * bits and pushes only the affected bean values into the views. In the other direction, five
 * InverseBindingListeners copy what the user types back into the beans; their watchers are
 * attached only when the 0x10 bit is pending.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


import cn.cynovan.icom.insurance.network.bean.ClaimInfoRespBean;
import cn.cynovan.icom.insurance.network.bean.SurveyReqBean;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimAssessmentActivityV2;
import cn.cynovan.icom.insurance.widget.RoundCheckBox;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Fills and updates the view fields held by ClaimSurveyBinding2, such as editText1, editText2,
 * section24 and the many check boxes and rows. The claimInfo and surveyRequest values it reads are
 * also inherited, since this class declares neither.
 */
public class ClaimAssessmentV2Binding extends ClaimSurveyBinding2 {

    /**
     * Maps view resource ids to slot indices in the bindings array that mapBindings builds. The
     * slots listed here run from 14 to 228. Slots below 14 are not listed and are filled by
     * mapBindings from the views' own binding tags.
     */
    private static final SparseIntArray sViewIds;

    static {
        // Filled once in the static block before any instance exists, and only read afterwards by
        // the public constructor.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131231638, 14);
        sViewIds.put(2131231637, 15);
        sViewIds.put(2131232182, 16);
        sViewIds.put(2131231868, 17);
        sViewIds.put(2131233358, 18);
        sViewIds.put(2131231429, 19);
        sViewIds.put(2131233037, 20);
        sViewIds.put(2131233038, 21);
        sViewIds.put(2131231251, 22);
        sViewIds.put(2131231302, 23);
        sViewIds.put(2131231017, 24);
        sViewIds.put(2131233039, 25);
        sViewIds.put(2131233040, 26);
        sViewIds.put(2131231252, 27);
        sViewIds.put(2131231303, 28);
        sViewIds.put(2131231018, 29);
        sViewIds.put(2131233041, 30);
        sViewIds.put(2131231253, 31);
        sViewIds.put(2131231304, 32);
        sViewIds.put(2131231019, 33);
        sViewIds.put(2131233042, 34);
        sViewIds.put(2131231254, 35);
        sViewIds.put(2131231305, 36);
        sViewIds.put(2131231020, 37);
        sViewIds.put(2131233043, 38);
        sViewIds.put(2131231255, 39);
        sViewIds.put(2131231306, 40);
        sViewIds.put(2131231021, 41);
        sViewIds.put(2131233044, 42);
        sViewIds.put(2131231256, 43);
        sViewIds.put(2131231307, 44);
        sViewIds.put(2131231022, 45);
        sViewIds.put(2131233045, 46);
        sViewIds.put(2131233046, 47);
        sViewIds.put(2131231257, 48);
        sViewIds.put(2131231308, 49);
        sViewIds.put(2131231023, 50);
        sViewIds.put(2131233048, 51);
        sViewIds.put(2131231259, 52);
        sViewIds.put(2131231310, 53);
        sViewIds.put(2131231025, 54);
        sViewIds.put(2131233049, 55);
        sViewIds.put(2131231260, 56);
        sViewIds.put(2131231311, 57);
        sViewIds.put(2131231026, 58);
        sViewIds.put(2131233050, 59);
        sViewIds.put(2131231261, 60);
        sViewIds.put(2131231312, 61);
        sViewIds.put(2131231027, 62);
        sViewIds.put(2131233051, 63);
        sViewIds.put(2131231262, 64);
        sViewIds.put(2131231313, 65);
        sViewIds.put(2131231028, 66);
        sViewIds.put(2131233052, 67);
        sViewIds.put(2131231263, 68);
        sViewIds.put(2131231314, 69);
        sViewIds.put(2131231029, 70);
        sViewIds.put(2131233053, 71);
        sViewIds.put(2131231264, 72);
        sViewIds.put(2131231315, 73);
        sViewIds.put(2131231030, 74);
        sViewIds.put(2131233054, 75);
        sViewIds.put(2131231265, 76);
        sViewIds.put(2131231316, 77);
        sViewIds.put(2131231031, 78);
        sViewIds.put(2131233055, 79);
        sViewIds.put(2131231266, 80);
        sViewIds.put(2131231317, 81);
        sViewIds.put(2131231032, 82);
        sViewIds.put(2131233047, 83);
        sViewIds.put(2131231258, 84);
        sViewIds.put(2131231309, 85);
        sViewIds.put(2131231024, 86);
        sViewIds.put(2131233056, 87);
        sViewIds.put(2131233057, 88);
        sViewIds.put(2131231267, 89);
        sViewIds.put(2131231318, 90);
        sViewIds.put(2131231033, 91);
        sViewIds.put(2131233058, 92);
        sViewIds.put(2131231268, 93);
        sViewIds.put(2131231319, 94);
        sViewIds.put(2131231034, 95);
        sViewIds.put(2131233059, 96);
        sViewIds.put(2131231269, 97);
        sViewIds.put(2131231320, 98);
        sViewIds.put(2131231035, 99);
        sViewIds.put(2131231270, 100);
        sViewIds.put(2131231321, 101);
        sViewIds.put(2131231036, 102);
        sViewIds.put(2131233061, 103);
        sViewIds.put(2131231271, 104);
        sViewIds.put(2131231322, 105);
        sViewIds.put(2131231037, 106);
        sViewIds.put(2131233062, 107);
        sViewIds.put(2131231272, 108);
        sViewIds.put(2131231323, 109);
        sViewIds.put(2131231038, 110);
        sViewIds.put(2131233063, 111);
        sViewIds.put(2131231273, 112);
        sViewIds.put(2131231324, 113);
        sViewIds.put(2131231039, 114);
        sViewIds.put(2131233064, 115);
        sViewIds.put(2131231274, 116);
        sViewIds.put(2131231325, 117);
        sViewIds.put(2131231040, 118);
        sViewIds.put(2131233065, 119);
        sViewIds.put(2131233066, 120);
        sViewIds.put(2131231275, 121);
        sViewIds.put(2131231326, 122);
        sViewIds.put(2131231041, 123);
        sViewIds.put(2131233067, 124);
        sViewIds.put(2131231276, 125);
        sViewIds.put(2131231327, 126);
        sViewIds.put(2131231042, 127);
        sViewIds.put(2131233068, 128);
        sViewIds.put(2131231277, 129);
        sViewIds.put(2131231328, 130);
        sViewIds.put(2131231043, 131);
        sViewIds.put(2131233069, 132);
        sViewIds.put(2131231278, 133);
        sViewIds.put(2131231329, 134);
        sViewIds.put(2131231044, 135);
        sViewIds.put(2131233070, 136);
        sViewIds.put(2131231279, 137);
        sViewIds.put(2131231330, 138);
        sViewIds.put(2131231045, 139);
        sViewIds.put(2131233071, 140);
        sViewIds.put(2131231280, 141);
        sViewIds.put(2131231331, 142);
        sViewIds.put(2131231046, 143);
        sViewIds.put(2131233072, 144);
        sViewIds.put(2131231281, 145);
        sViewIds.put(2131231332, 146);
        sViewIds.put(2131231047, 147);
        sViewIds.put(2131233073, 148);
        sViewIds.put(2131231282, 149);
        sViewIds.put(2131231333, 150);
        sViewIds.put(2131231048, 151);
        sViewIds.put(2131233074, 152);
        sViewIds.put(2131231283, 153);
        sViewIds.put(2131231334, 154);
        sViewIds.put(2131231049, 155);
        sViewIds.put(2131233075, 156);
        sViewIds.put(2131233076, 157);
        sViewIds.put(2131231284, 158);
        sViewIds.put(2131231335, 159);
        sViewIds.put(2131231050, 160);
        sViewIds.put(2131233077, 161);
        sViewIds.put(2131231285, 162);
        sViewIds.put(2131231336, 163);
        sViewIds.put(2131231051, 164);
        sViewIds.put(2131233078, 165);
        sViewIds.put(2131231286, 166);
        sViewIds.put(2131231337, 167);
        sViewIds.put(2131231052, 168);
        sViewIds.put(2131233079, 169);
        sViewIds.put(2131231287, 170);
        sViewIds.put(2131231338, 171);
        sViewIds.put(2131231053, 172);
        sViewIds.put(2131233080, 173);
        sViewIds.put(2131231288, 174);
        sViewIds.put(2131231339, 175);
        sViewIds.put(2131231054, 176);
        sViewIds.put(2131233081, 177);
        sViewIds.put(2131231289, 178);
        sViewIds.put(2131231340, 179);
        sViewIds.put(2131231055, 180);
        sViewIds.put(2131233082, 181);
        sViewIds.put(2131231290, 182);
        sViewIds.put(2131231341, 183);
        sViewIds.put(2131231056, 184);
        sViewIds.put(2131233083, 185);
        sViewIds.put(2131231291, 186);
        sViewIds.put(2131231342, 187);
        sViewIds.put(2131231057, 188);
        sViewIds.put(2131233084, 189);
        sViewIds.put(2131233085, 190);
        sViewIds.put(2131231292, 191);
        sViewIds.put(2131231343, 192);
        sViewIds.put(2131231058, 193);
        sViewIds.put(2131233086, 194);
        sViewIds.put(2131231293, 195);
        sViewIds.put(2131231344, 196);
        sViewIds.put(2131231059, 197);
        sViewIds.put(2131233087, 198);
        sViewIds.put(2131231294, 199);
        sViewIds.put(2131231345, 200);
        sViewIds.put(2131231060, 201);
        sViewIds.put(2131233088, 202);
        sViewIds.put(2131231295, 203);
        sViewIds.put(2131231346, 204);
        sViewIds.put(2131231061, 205);
        sViewIds.put(2131233089, 206);
        sViewIds.put(2131231296, 207);
        sViewIds.put(2131231347, 208);
        sViewIds.put(2131231062, 209);
        sViewIds.put(2131233090, 210);
        sViewIds.put(2131231297, 211);
        sViewIds.put(2131231348, 212);
        sViewIds.put(2131231063, 213);
        sViewIds.put(2131233091, 214);
        sViewIds.put(2131233092, 215);
        sViewIds.put(2131231298, 216);
        sViewIds.put(2131231349, 217);
        sViewIds.put(2131231064, 218);
        sViewIds.put(2131233093, 219);
        sViewIds.put(2131231299, 220);
        sViewIds.put(2131231350, 221);
        sViewIds.put(2131231065, 222);
        sViewIds.put(2131233094, 223);
        sViewIds.put(2131231300, 224);
        sViewIds.put(2131231351, 225);
        sViewIds.put(2131231066, 226);
        sViewIds.put(2131233095, 227);
        sViewIds.put(2131231124, 228);
    }

    /**
     * Inverse binding for editText1: on each text change it reads the current text and stores it
     * as the survey request's estimate money. If surveyRequest is still null the edit is stored
     * nowhere, so the bean has to be in place before typed input can persist.
     */
    private InverseBindingListener estimateMoneyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current text into a String for the bean setter.
            String estimateMoney = TextViewBindingAdapter.getTextString(editText1);
            // The field is read once into a local, so the null check and the setter act on the
            // same object even if the field is replaced between them.
            SurveyReqBean surveyRequest = ClaimAssessmentV2Binding.this.surveyRequest;
            if (surveyRequest != null) {
                surveyRequest.setEstimateMoney(estimateMoney);
            }
        }
    };

    /**
     * Same pattern for the assessor e-mail field, but the text goes into claimInfo rather than
     * surveyRequest; the private view is reached through the static getter.
     */
    private InverseBindingListener assessorEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String assessorEmail = TextViewBindingAdapter.getTextString(getAssessorEmailView(ClaimAssessmentV2Binding.this));
            ClaimInfoRespBean claimInfo = ClaimAssessmentV2Binding.this.claimInfo;
            if (claimInfo != null) {
                claimInfo.setAssessorEmail(assessorEmail);
            }
        }
    };

    /**
     * Copies the assessor name view's text into claimInfo; a null claimInfo drops the edit.
     */
    private InverseBindingListener assessorNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String assessorName = TextViewBindingAdapter.getTextString(getAssessorNameView(ClaimAssessmentV2Binding.this));
            ClaimInfoRespBean claimInfo = ClaimAssessmentV2Binding.this.claimInfo;
            if (claimInfo != null) {
                claimInfo.setAssessorName(assessorName);
            }
        }
    };

    /**
     * Copies the assessor phone view's text into claimInfo; a null claimInfo drops the edit.
     */
    private InverseBindingListener assessorPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String assessorPhone = TextViewBindingAdapter.getTextString(getAssessorPhoneView(ClaimAssessmentV2Binding.this));
            ClaimInfoRespBean claimInfo = ClaimAssessmentV2Binding.this.claimInfo;
            if (claimInfo != null) {
                claimInfo.setAssessorPhone(assessorPhone);
            }
        }
    };

    /**
     * Copies editText2's text into surveyRequest as the no-claim reason, with the same null rule
     * as the estimate listener.
     */
    private InverseBindingListener noClmReasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String noClmReason = TextViewBindingAdapter.getTextString(editText2);
            SurveyReqBean surveyRequest = ClaimAssessmentV2Binding.this.surveyRequest;
            if (surveyRequest != null) {
                surveyRequest.setNoClmReason(noClmReason);
            }
        }
    };

    // views
    private final TextView projectNoView;
    /**
     * These fields, with projectNoView above, are the views this class keeps for itself. Each is
     * assigned once in the constructor from a fixed slot of the bindings array: slot 1 is the
     * project number, slots 2 to 7 are the display fields, slots 8 to 10 are the assessor inputs,
     * and slot 0 is the root.
     */
    private final MaterialEditText assessorEmailView;
    private final TextView contNoView;
    private final TextView dockerNameView;
    private final TextView reportTimeView;
    private final TextView inDistressTimeView;
    private final TextView esLossMoneyView;
    private final TextView accProcessView;
    private final MaterialEditText assessorNameView;
    private final MaterialEditText assessorPhoneView;
    /**
     * The root scroll view has no value bound to it; only its tag is cleared.
     */
    private final NestedScrollView scrollView;

    /**
     * Pending-work bits, read and written only inside synchronized(this). 0x2 and 0x10 guard the
     * claimInfo values, and 0x10 also guards watcher setup. It starts at -1, so every bit is set
     * until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1;

    /**
     * Static accessor the listeners use to reach the private view field; it returns the field as
     * it stands.
     */
    static MaterialEditText getAssessorEmailView(ClaimAssessmentV2Binding v2Binding) {
        return v2Binding.assessorEmailView;
    }

    static MaterialEditText getAssessorNameView(ClaimAssessmentV2Binding v2Binding) {
        return v2Binding.assessorNameView;
    }

    static MaterialEditText getAssessorPhoneView(ClaimAssessmentV2Binding v2Binding) {
        return v2Binding.assessorPhoneView;
    }

    /**
     * Replaces the pending bits with 0x10 instead of adding to them. This works because 0x10 is
     * part of every mask executeBindings tests, so one bit refreshes every value and attaches the
     * watchers.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Worked check: with only 0x10 pending, 0x10&0x12, 0x10&0x1d, 0x10&0x15 and 0x10&0x19
            // are all nonzero, so every branch in executeBindings runs.
            mDirtyFlags = 0x10L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it here.
        requestRebind();

    }

    /**
     * mapBindings walks the root view and fills an array of 229 slots, one more than 228, the
     * largest index in sViewIds. A smaller count would leave no room for the highest mapped views.
     */
    public ClaimAssessmentV2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 229, null, sViewIds));
    }

    /**
     * Each cast in the super call must match the view type actually found in that slot, or a
     * ClassCastException is thrown. Each position must also line up with the superclass parameter
     * it feeds, so slot order and argument order can't be changed separately.
     */
    private ClaimAssessmentV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RoundCheckBox) bindings[24], (RoundCheckBox) bindings[29], (RoundCheckBox) bindings[33],
                (RoundCheckBox) bindings[37], (RoundCheckBox) bindings[41], (RoundCheckBox) bindings[45],
                (RoundCheckBox) bindings[50], (RoundCheckBox) bindings[86], (RoundCheckBox) bindings[54],
                (RoundCheckBox) bindings[58], (RoundCheckBox) bindings[62], (RoundCheckBox) bindings[66],
                (RoundCheckBox) bindings[70], (RoundCheckBox) bindings[74], (RoundCheckBox) bindings[78],
                (RoundCheckBox) bindings[82], (RoundCheckBox) bindings[91], (RoundCheckBox) bindings[95],
                (RoundCheckBox) bindings[99], (RoundCheckBox) bindings[102], (RoundCheckBox) bindings[106],
                (RoundCheckBox) bindings[110], (RoundCheckBox) bindings[114], (RoundCheckBox) bindings[118],
                (RoundCheckBox) bindings[123], (RoundCheckBox) bindings[127], (RoundCheckBox) bindings[131],
                (RoundCheckBox) bindings[135], (RoundCheckBox) bindings[139], (RoundCheckBox) bindings[143],
                (RoundCheckBox) bindings[147], (RoundCheckBox) bindings[151], (RoundCheckBox) bindings[155],
                (RoundCheckBox) bindings[160], (RoundCheckBox) bindings[164], (RoundCheckBox) bindings[168],
                (RoundCheckBox) bindings[172], (RoundCheckBox) bindings[176], (RoundCheckBox) bindings[180],
                (RoundCheckBox) bindings[184], (RoundCheckBox) bindings[188], (RoundCheckBox) bindings[193],
                (RoundCheckBox) bindings[197], (RoundCheckBox) bindings[201], (RoundCheckBox) bindings[205],
                (RoundCheckBox) bindings[209], (RoundCheckBox) bindings[213], (RoundCheckBox) bindings[218],
                (RoundCheckBox) bindings[222], (RoundCheckBox) bindings[226], (AppCompatTextView) bindings[228],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[44],
                (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[85], (AppCompatTextView) bindings[53],
                (AppCompatTextView) bindings[57], (AppCompatTextView) bindings[61], (AppCompatTextView) bindings[65],
                (AppCompatTextView) bindings[69], (AppCompatTextView) bindings[73], (AppCompatTextView) bindings[77],
                (AppCompatTextView) bindings[81], (AppCompatTextView) bindings[90], (AppCompatTextView) bindings[94],
                (AppCompatTextView) bindings[98], (AppCompatTextView) bindings[101], (AppCompatTextView) bindings[105],
                (AppCompatTextView) bindings[109], (AppCompatTextView) bindings[113], (AppCompatTextView) bindings[117],
                (AppCompatTextView) bindings[122], (AppCompatTextView) bindings[126], (AppCompatTextView) bindings[130],
                (AppCompatTextView) bindings[134], (AppCompatTextView) bindings[138], (AppCompatTextView) bindings[142],
                (AppCompatTextView) bindings[146], (AppCompatTextView) bindings[150], (AppCompatTextView) bindings[154],
                (AppCompatTextView) bindings[159], (AppCompatTextView) bindings[163], (AppCompatTextView) bindings[167],
                (AppCompatTextView) bindings[171], (AppCompatTextView) bindings[175], (AppCompatTextView) bindings[179],
                (AppCompatTextView) bindings[183], (AppCompatTextView) bindings[187], (AppCompatTextView) bindings[192],
                (AppCompatTextView) bindings[196], (AppCompatTextView) bindings[200], (AppCompatTextView) bindings[204],
                (AppCompatTextView) bindings[208], (AppCompatTextView) bindings[212], (AppCompatTextView) bindings[217],
                (AppCompatTextView) bindings[221], (AppCompatTextView) bindings[225], (TextView) bindings[22],
                (TextView) bindings[27], (TextView) bindings[31], (TextView) bindings[35], (TextView) bindings[39],
                (TextView) bindings[43], (TextView) bindings[48], (TextView) bindings[84], (TextView) bindings[52],
                (TextView) bindings[56], (TextView) bindings[60], (TextView) bindings[64], (TextView) bindings[68],
                (TextView) bindings[72], (TextView) bindings[76], (TextView) bindings[80], (TextView) bindings[89],
                (TextView) bindings[93], (TextView) bindings[97], (TextView) bindings[100], (TextView) bindings[104],
                (TextView) bindings[108], (TextView) bindings[112], (TextView) bindings[116], (TextView) bindings[121],
                (TextView) bindings[125], (TextView) bindings[129], (TextView) bindings[133], (TextView) bindings[137],
                (TextView) bindings[141], (TextView) bindings[145], (TextView) bindings[149], (TextView) bindings[153],
                (TextView) bindings[158], (TextView) bindings[162], (TextView) bindings[166], (TextView) bindings[170],
                (TextView) bindings[174], (TextView) bindings[178], (TextView) bindings[182], (TextView) bindings[186],
                (TextView) bindings[191], (TextView) bindings[195], (TextView) bindings[199], (TextView) bindings[203],
                (TextView) bindings[207], (TextView) bindings[211], (TextView) bindings[216], (TextView) bindings[220],
                (TextView) bindings[224], (MaterialEditText) bindings[11], (LinearLayout) bindings[19],
                (MaterialSpinner) bindings[15], (MaterialSpinner) bindings[14], (TextView) bindings[17],
                (RelativeLayout) bindings[16], (MaterialEditText) bindings[12], (LinearLayout) bindings[20],
                (LinearLayout) bindings[21], (LinearLayout) bindings[25], (LinearLayout) bindings[26],
                (LinearLayout) bindings[30], (LinearLayout) bindings[34], (LinearLayout) bindings[38],
                (LinearLayout) bindings[42], (LinearLayout) bindings[46], (LinearLayout) bindings[47],
                (LinearLayout) bindings[83], (LinearLayout) bindings[51], (LinearLayout) bindings[55],
                (LinearLayout) bindings[59], (LinearLayout) bindings[63], (LinearLayout) bindings[67],
                (LinearLayout) bindings[71], (LinearLayout) bindings[75], (LinearLayout) bindings[79],
                (LinearLayout) bindings[87], (LinearLayout) bindings[88], (LinearLayout) bindings[92],
                (LinearLayout) bindings[96], (LinearLayout) bindings[13], (LinearLayout) bindings[103],
                (LinearLayout) bindings[107], (LinearLayout) bindings[111], (LinearLayout) bindings[115],
                (LinearLayout) bindings[119], (LinearLayout) bindings[120], (LinearLayout) bindings[124],
                (LinearLayout) bindings[128], (LinearLayout) bindings[132], (LinearLayout) bindings[136],
                (LinearLayout) bindings[140], (LinearLayout) bindings[144], (LinearLayout) bindings[148],
                (LinearLayout) bindings[152], (LinearLayout) bindings[156], (LinearLayout) bindings[157],
                (LinearLayout) bindings[161], (LinearLayout) bindings[165], (LinearLayout) bindings[169],
                (LinearLayout) bindings[173], (LinearLayout) bindings[177], (LinearLayout) bindings[181],
                (LinearLayout) bindings[185], (LinearLayout) bindings[189], (LinearLayout) bindings[190],
                (LinearLayout) bindings[194], (LinearLayout) bindings[198], (LinearLayout) bindings[202],
                (LinearLayout) bindings[206], (LinearLayout) bindings[210], (LinearLayout) bindings[214],
                (LinearLayout) bindings[215], (LinearLayout) bindings[219], (LinearLayout) bindings[223],
                (LinearLayout) bindings[227], (LinearLayout) bindings[18]
        );
        // mapBindings found the bound views through their tags; setting the tag to null clears
        // that marker so the view's tag is free once binding is set up.
        editText1.setTag(null);
        // Slot 0 is the layout root.
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        projectNoView = (TextView) bindings[1];
        projectNoView.setTag(null);
        assessorEmailView = (MaterialEditText) bindings[10];
        assessorEmailView.setTag(null);
        contNoView = (TextView) bindings[2];
        contNoView.setTag(null);
        dockerNameView = (TextView) bindings[3];
        dockerNameView.setTag(null);
        reportTimeView = (TextView) bindings[4];
        reportTimeView.setTag(null);
        inDistressTimeView = (TextView) bindings[5];
        inDistressTimeView.setTag(null);
        esLossMoneyView = (TextView) bindings[6];
        esLossMoneyView.setTag(null);
        accProcessView = (TextView) bindings[7];
        accProcessView.setTag(null);
        assessorNameView = (MaterialEditText) bindings[8];
        assessorNameView.setTag(null);
        assessorPhoneView = (MaterialEditText) bindings[9];
        assessorPhoneView.setTag(null);
        editText2.setTag(null);
        section24.setTag(null);

        // Links the root view to this binding so it can be found from the view later. invalidateAll
        // must come after all view fields are assigned, because it schedules a rebind that uses
        // them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work while any bit is set: the initial -1, the 0x10 left by invalidateAll,
     * or bits from field notices that executeBindings has not yet cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing, so claimInfo and surveyRequest are
     * not assigned through this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only local observable id 0, the surveyRequest bean, is handled. A true result tells the
     * framework a rebind is needed; false means the notice is ignored.
     */
    @Override
    protected boolean onFieldChange(int id, Object o, int key) {
        switch (id) {
            case 0:
                return onSurveyRequestChanged((SurveyReqBean) o, key);
            default:
                return false;
        }
    }

    // surveyRequest dirty bits: 0x1 whole object, 0x4 estimateMoney, 0x8 noClmReason
    private boolean onSurveyRequestChanged(SurveyReqBean objSurveyRequest, int fieldId) {
        // Field id 0 means the whole bean changed rather than one property.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 234) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id of the bean adds no bit and returns false, so no rebind follows.
        return false;
    }

    /**
     * Runs when a rebind is due. It snapshots the dirty bits, reads the two beans once, computes
     * display values for the bits that are set, and then writes only to the views those bits
     * cover.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock. A notice that arrives while the views
        // update sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep every read in this pass on the same bean objects, even if the fields
        // change meanwhile.
        final ClaimInfoRespBean claimInfo = this.claimInfo;
        final SurveyReqBean surveyRequest = this.surveyRequest;

        // These locals start as null, so when claimInfo is null the claim views are given null
        // text rather than keeping old values.
        String tplComponent = null;
        String jsonResult = null;
        String tokenUserExport = null;
        String jsonAuthenticator = null;
        String jsonEncoding = null;
        String result = null;
        String _assessorEmailView = null;
        String tokenUser = null;
        String projectNo = null;
        String contNo = null;
        int jConstraints = 0;

        // 0x12 is the claimInfo bit 0x2 or the full-refresh bit 0x10; either one recomputes all
        // claim-derived values.
        long jcoDetermine = dirtyFlags & 0x12L;
        if (jcoDetermine != 0L) {
            double json = 0.0;
            String jsonBean = null;
            String _projectNoView = null;
            ClaimInfoRespBean.FccontBean fccont = null;
            boolean tokenUAManager = false;

            // A null claimInfo skips every getter, leaving the defaults: null strings, 0.0 money
            // and no fccont.
            if (claimInfo != null) {
                tplComponent = claimInfo.getAccProcess();
                jsonResult = claimInfo.getDockerName();
                tokenUserExport = claimInfo.getAssessorPhone();
                jsonBean = claimInfo.getDataLlist();
                json = claimInfo.getEsLossMoney();
                jsonAuthenticator = claimInfo.getAssessorName();
                jsonEncoding = claimInfo.getReportTime();
                result = claimInfo.getInDistressTime();
                _projectNoView = claimInfo.getClmProjectNo();
                _assessorEmailView = claimInfo.getAssessorEmail();
                fccont = claimInfo.getFccont();
            }

            // section24 is shown only when the dataLlist text contains the text of a string
            // resource. A null claimInfo or null dataLlist leaves tokenUAManager false.
            if (jsonBean != null) {
                tokenUAManager = jsonBean.contains(section24.getResources().getString(2131755216));
            }

            // Converts the loss amount with String.valueOf. For example, 1500.0 becomes "1500.0",
            // and a null claimInfo leaves json at 0.0, which gives "0.0".
            tokenUser = String.valueOf(json);
            // The project number is appended directly after a string resource's text, with no
            // separator added.
            projectNo = projectNoView.getResources().getString(2131755148) + _projectNoView;
            // The contract number comes from the nested fccont bean and stays null when that bean
            // is absent.
            contNo = fccont != null ? fccont.getContNo() : null;

            if (jcoDetermine != 0) {
                if (tokenUAManager) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Worked case: if dataLlist contains the resource text, section24 becomes VISIBLE;
            // otherwise it becomes GONE and takes no layout space.
            if (tokenUAManager) {
                jConstraints = View.VISIBLE;
            } else {
                jConstraints = View.GONE;
            }
        }
        // 0x1d is 0x1|0x4|0x8|0x10, the union of the two inner masks below, so the survey values
        // are read only when one of them needs it.
        String noClmReason = null;
        String jcoProvider = null;
        if ((dirtyFlags & 0x1dL) != 0) {
            //noclm
            if ((dirtyFlags & 0x19L) != 0) {
                // 0x19 covers a whole-bean change, the noClmReason field or a full refresh. A
                // change to estimateMoney alone (0x4) skips this read.
                if (surveyRequest != null) {
                    noClmReason = surveyRequest.getNoClmReason();
                }
            }
            //est Money
            if ((dirtyFlags & 0x15L) != 0) {
                // 0x15 covers a whole-bean change, the estimateMoney field or a full refresh; a
                // noClmReason-only change (0x8) skips it.
                if (surveyRequest != null) {
                    jcoProvider = surveyRequest.getEstimateMoney();
                }
            }
        }
        // Uses the same mask as the read above, so a noClmReason notice leaves editText1
        // untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            //estimateMoney
            TextViewBindingAdapter.setText(this.editText1, jcoProvider);
        }
        // Watchers are attached only when 0x10 is pending. The three null callbacks mean only the
        // inverse listener is installed, and setTextWatcher swaps out the watcher it installed
        // before, so repeated full refreshes don't stack listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            //estimateMoney
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, estimateMoneyListener);
            //assessorEmail
            TextViewBindingAdapter.setTextWatcher(this.assessorEmailView, null, null, null, assessorEmailListener);
            //assessorName
            TextViewBindingAdapter.setTextWatcher(this.assessorNameView, null, null, null, assessorNameListener);
            //assessorPhone
            TextViewBindingAdapter.setTextWatcher(this.assessorPhoneView, null, null, null, assessorPhoneListener);
            //noClmReason
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, noClmReasonListener);
        }
        // Pushes the claim values computed above. The two dates and the loss amount go through
        // static helpers on ClaimAssessmentActivityV2, while the rest use the plain text adapter.
        if ((dirtyFlags & 0x12L) != 0) {
            // projectNo
            TextViewBindingAdapter.setText(this.projectNoView, projectNo);
            // assessorEmail
            TextViewBindingAdapter.setText(this.assessorEmailView, _assessorEmailView);
            //contNoView
            TextViewBindingAdapter.setText(this.contNoView, contNo);
            //dockerNameView
            TextViewBindingAdapter.setText(this.dockerNameView, jsonResult);
            //reportTimeView
            ClaimAssessmentActivityV2.setDateText(this.reportTimeView, jsonEncoding);
            //inDistressTimeView
            ClaimAssessmentActivityV2.setDateText(this.inDistressTimeView, result);
            //esLossMoneyView
            ClaimAssessmentActivityV2.setTextSafely(this.esLossMoneyView, tokenUser);
            //accProcessView
            TextViewBindingAdapter.setText(this.accProcessView, tplComponent);
            //assessorNameView
            TextViewBindingAdapter.setText(this.assessorNameView, jsonAuthenticator);
            //assessorPhoneView
            TextViewBindingAdapter.setText(this.assessorPhoneView, tokenUserExport);
            // Applies the VISIBLE or GONE value chosen from the dataLlist check, under the same
            // 0x12 mask that computed it.
            this.section24.setVisibility(jConstraints);
        }
        // Writes the no-claim reason with the same 0x19 mask used to read it, so editText2 changes
        // only when that value may have changed.
        if ((dirtyFlags & 0x19L) != 0) {
            //noClmReason
            TextViewBindingAdapter.setText(editText2, noClmReason);
        }

    }

}
