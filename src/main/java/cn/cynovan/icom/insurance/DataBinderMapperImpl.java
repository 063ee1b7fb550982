/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding object,
 * for the androidx data binding runtime that calls into DataBinderMapper. A static SparseIntArray
 * first turns the incoming layout id into a dense index from 1 to 270. getDataBinder splits that
 * index into blocks of fifty and passes it to one of six createBindingFor methods, whose switch
 * checks the root view's tag string before it constructs a binding. A second getDataBinder
 * overload handles layouts given as several root views, for seven of the indexes. Two nested
 * holder classes answer reverse lookups, tag to layout id and BR id to name.
 */
package cn.cynovan.icom.insurance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountInfoBindingImpl;
import app.databinding.ImageListBindingImpl;
import app.databinding.SimpleFrameBinding;
import app.databinding.SearchAnaWanaBinding2;
import app.databinding.TrainExamBinding3;
import app.databinding.MainPagerLayoutBinding;
import app.databinding.BooleanToggleBinding;
import app.databinding.PlaceholderFrameBinding;
import app.databinding.BankCardModifyPwdBindingImpl;
import app.databinding.PolicyItemBinding;
import app.databinding.FilterDialogBinding2;
import app.databinding.ActivityBindBankCarBinding;
import app.databinding.BankCardBindBindingImpl;
import app.databinding.ClaimListBindingImpl;
import app.databinding.CerTestQuestionBinding;
import app.databinding.ChangePwdBinding;
import app.databinding.FrameBinding;
import app.databinding.ClaimAssessmentBinding;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.ExpandableBinding;
import app.databinding.ClaimAssessmentV2Binding;
import app.databinding.ClaimAssessmentBinding2;
import app.databinding.SingleTextBinding2;
import app.databinding.OrderLabelBinding;
import app.databinding.ClaimInfoBindingImpl;
import app.databinding.ActivityClaimDataUploadBinding;
import app.databinding.ClaimInfoBindingImpl2;
import app.databinding.ClaimInfoInputBinding;
import app.databinding.ClaimInfoInputBindingImpl;
import app.databinding.ClaimInfoInputBinding2;
import app.databinding.ClaimListBinding7;
import app.databinding.ListItemBinding3;
import app.databinding.DraggableRecyclerBinding;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.FilterListBindingImpl;
import app.databinding.FilterBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.PersonalSettingBindingImpl;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RecyclerRefreshBinding2;
import app.databinding.SmartTableBinding2;
import app.databinding.TableBinding;
import app.databinding.ClaimListBinding;
import app.databinding.SearchBarBinding;
import app.databinding.LinearTextItemBindingImpl;
import app.databinding.ClaimListBinding2;
import app.databinding.VideoBannerBinding2;
import app.databinding.PinchImageBindingImpl;
import app.databinding.ClaimListBinding5;
import app.databinding.OrderSearchFormBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.InvoiceFormBinding2;
import app.databinding.ChartTableBindingImpl;
import app.databinding.ReportChartBinding;
import app.databinding.RecyclerItemBindingImpl;
import app.databinding.ClaimInfoItemBinding;
import app.databinding.ExamResultBinding;
import app.databinding.ConstraintPanelBinding;
import app.databinding.InvoiceDetailBinding2;
import app.databinding.LearningProgressBindingImpl;
import app.databinding.RpcFilterBindingImpl;
import app.databinding.LoginActivityV2Binding;
import app.databinding.MainNavigationBinding2;
import app.databinding.HandwritingBindingImpl;
import app.databinding.TabLayoutBinding;
import app.databinding.ConstraintRecyclerBinding;
import app.databinding.MyRankBinding2;
import app.databinding.MyRichesBinding;
import app.databinding.ClaimHeaderBinding;
import app.databinding.WebViewBinding5;
import app.databinding.ActivityOrderDetailBinding;
import app.databinding.RadioGroupBinding2;
import app.databinding.OutRegBinding;
import app.databinding.OrderListBindingImpl;
import app.databinding.ClaimDetailBinding;
import app.databinding.GuidelineCardBinding;
import app.databinding.RenewalFormBinding;
import app.databinding.PdfViewerBinding2;
import app.databinding.SlidingTabBindingImpl;
import app.databinding.NotificationMsgBinding;
import app.databinding.PptListBindingImpl;
import app.databinding.PptListAfterBindingImpl;
import app.databinding.TrainingListItemBinding;
import app.databinding.PptListBeforeActivityBinding;
import app.databinding.PptListBinding;
import app.databinding.StudyDetailBinding;
import app.databinding.TrainingContentItemBindingImpl;
import app.databinding.DetailScrollBinding;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.ProfileHeaderBinding4;
import app.databinding.InsuranceFormBinding;
import app.databinding.ConstraintImageBinding;
import app.databinding.RenewalFilterBinding2;
import app.databinding.RenewalSelectProductsBinding;
import app.databinding.ItemIconBinding;
import app.databinding.InsuredDateBinding;
import app.databinding.SearchClueBindingImpl;
import app.databinding.SearchDanZhengBinding;
import app.databinding.OrderQueryBinding;
import app.databinding.ApplicantFormBindingImpl;
import app.databinding.SearchMyDanZhengBinding;
import app.databinding.SearchOrderBinding;
import app.databinding.RenewalSearchBinding2;
import app.databinding.RecyclerEditBinding;
import app.databinding.TwoButtonBindingImpl;
import app.databinding.BankCardBinding2;
import app.databinding.RefreshListBindingImpl;
import app.databinding.SearchListBinding2;
import app.databinding.ScrollImageBinding;
import app.databinding.HomePageBinding;
import app.databinding.FilePreviewBinding;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.VideoClaimBindingImpl;
import app.databinding.PersonalInfoItemsBinding;
import app.databinding.UserInfoBinding2;
import app.databinding.VideoPlayerBindingImpl2;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WithRishBinding2;
import app.databinding.ProductFilterBinding;
import app.databinding.CardItemBinding;
import app.databinding.WaitOperateOrderItemBinding;
import app.databinding.WarrantyItemBindingImpl;
import app.databinding.TitleBarBinding;
import app.databinding.SimpleInfoBinding;
import app.databinding.CerTestResultBinding2;
import app.databinding.RoundCheckBoxLayoutBinding;
import app.databinding.CheckBoxItemBinding2;
import app.databinding.TextRowBinding;
import app.databinding.LabelValueBinding;
import app.databinding.ThreeTextBindingImpl;
import app.databinding.ClaimProjectBinding2;
import app.databinding.DanZhengDelBindingImpl;
import app.databinding.CertDeleteBinding;
import app.databinding.CertifyDetailBinding;
import app.databinding.CertifyInfoBinding2;
import app.databinding.OrderOperateItemBinding;
import app.databinding.AvatarCardBindingImpl;
import app.databinding.GuidelineListBindingImpl;
import app.databinding.RecyclerListBinding4;
import app.databinding.StatisticsItemBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.ClientDetailBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ConstraintDetailBinding;
import app.databinding.InsuranceInfoBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.OrderInputFormBinding;
import app.databinding.BannerItemBinding;
import app.databinding.ProgressBarLayoutBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.FormItemBinding;
import app.databinding.ImageBindingImpl;
import app.databinding.PaymentInfoBinding;
import app.databinding.HotQuestionItemBindingImpl;
import app.databinding.IconTextBinding2;
import app.databinding.QaInputBinding;
import app.databinding.BrowseQuestionBinding2;
import app.databinding.OrderOperateItemBinding2;
import app.databinding.OrderPrePayBinding2;
import app.databinding.OrderPrePayItemBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.RefreshListBinding6;
import app.databinding.RefreshListBindingImpl2;
import app.databinding.TrainExamBinding;
import app.databinding.TrainExamDetailBinding2;
import app.databinding.TabLayoutBinding2;
import app.databinding.PagerBinding;
import app.databinding.OrderActionBinding;
import app.databinding.BasicInformationBinding2;
import app.databinding.BindBankCardBinding;
import app.databinding.ContainerBinding;
import app.databinding.ClaimListBinding4;
import app.databinding.RankItemBinding2;
import app.databinding.RankItemBinding3;
import app.databinding.OrderDetailBinding5;
import app.databinding.ScrollFormBinding;
import app.databinding.DetailBinding;
import app.databinding.ClaimDetailBindingImpl;
import app.databinding.KeyProductsBinding2;
import app.databinding.BankCardBindingImpl;
import app.databinding.CommissionPerformanceBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.RegisterAgentBinding2;
import app.databinding.TabPagerBinding;
import app.databinding.ForOperateOrderBinding;
import app.databinding.FilterListBinding;
import app.databinding.RefreshListBinding5;
import app.databinding.TabViewPagerBinding;
import app.databinding.RecyclerRefreshBindingImpl;
import app.databinding.PersonalInfoBindingImpl;
import app.databinding.SwipeListLinearBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.SlideListBinding2;
import app.databinding.SimpleItemBinding2;
import app.databinding.LinearContentBinding2;
import app.databinding.PersonalSettingsBinding;
import app.databinding.CompanyBinding;
import app.databinding.WebViewBinding7;
import app.databinding.SettingsBinding2;
import app.databinding.InsideProtocolFormBinding;
import app.databinding.WaitOperateOrderItemBinding2;
import app.databinding.OrderItemBindingImpl;
import app.databinding.InsuredDetailItemBinding;
import app.databinding.StatusCardBindingImpl;
import app.databinding.ConstraintItemBinding;
import app.databinding.SimpleImageTextBindingImpl;
import app.databinding.ActRankItemBinding3;
import app.databinding.TextCardBinding;
import app.databinding.OrderInfoBinding;
import app.databinding.InfoLayoutBinding;
import app.databinding.SummaryTextBinding;
import app.databinding.ClientDetailItemBinding2;
import app.databinding.CommissionItemBinding2;
import app.databinding.SettingHeaderBinding;
import app.databinding.SimpleTextBindingImpl2;
import app.databinding.StatsPanelBindingImpl;
import app.databinding.ExamQuestionBinding;
import app.databinding.ActRankItemBinding2;
import app.databinding.CardTextBinding;
import app.databinding.PolicyInfoBinding;
import app.databinding.ThreeTextItemBinding;
import app.databinding.DetailTextBinding;
import app.databinding.SummaryBinding4;
import app.databinding.DetailInfoBinding;
import app.databinding.InfoItemBinding;
import app.databinding.TextGridLayoutBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.SettingsPanelBindingImpl;
import app.databinding.InfoGroupBinding;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.OrderDetailBinding6;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.ItemImageTextBinding;
import app.databinding.TextCardAltBinding;
import app.databinding.ImageCardBinding;
import app.databinding.IconTextBinding4;
import app.databinding.DetailGridBinding;
import app.databinding.InfoGridBinding;
import app.databinding.InsuranceDetailBinding;
import app.databinding.DetailTextBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ViewArrayBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.MultiViewBinding;
import app.databinding.InputRowBinding;
import app.databinding.EditFieldsBinding;
import app.databinding.WalletBillBinding2;
import app.databinding.WaitOrderItemBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.RecyclerListBinding3;
import app.databinding.OrderOptionsBinding;
import app.databinding.ProductItemBindingImpl;
import app.databinding.RankItemBinding4;
import app.databinding.RankItemBindingImpl;
import app.databinding.RankInfoBinding;
import app.databinding.RankItemBindingImpl2;
import app.databinding.RankItemBinding5;
import app.databinding.RenewalWaitItemBinding;
import app.databinding.RenewalProductItemBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.PolicyRecordItemBinding;
import app.databinding.TrainExamBinding5;
import app.databinding.TrainExamAnswerBinding2;

/**
 * Declares no instance fields, so every instance reads the same static tables and needs no setup
 * beyond class loading. The runtime asks it for three things: a binding by layout id, a layout id
 * by tag string, and a property name by BR id. Each answer comes from a static table or a switch
 * below. The class also reports the one extra mapper it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout ids as they arrive in getDataBinder's last argument. Values are this
     * mapper's own case numbers, 1 to 270, which choose both the createBindingFor method and the
     * case inside it. A missing key reads back as 0 through SparseIntArray.get. Both getDataBinder
     * overloads treat 0 as "no binding for this layout" and return null.
     */
    private static final SparseIntArray layoutIds;

    static {
        // The initial capacity matches the 270 entries put below, so the array starts with room
        // for all of them. SparseIntArray keeps its keys sorted and finds them by binary search,
        // which takes about nine comparisons for 270 keys.
        SparseIntArray sparseIntArray = new SparseIntArray(270);
        // The field is assigned before the first put. The first entry goes in through the local
        // and the rest through the field, but both name the same array. The static block runs
        // once, when the class is initialised, before any method can read layoutIds.
        layoutIds = sparseIntArray;
        // Worked trace: getDataBinder receives 2131427373 and reads index 1. It computes (1 - 1) /
        // 50 = 0 and calls createBindingFor1To50. There, case 1 requires the tag
        // "layout/activity_account_info_0" and builds AccountInfoBindingImpl. Each later put pairs
        // the next key with the next index, so the indexes run from 1 to 270 with no gaps or
        // repeats, even though the keys skip values.
        sparseIntArray.put(2131427373, 1);
        layoutIds.put(2131427374, 2);
        layoutIds.put(2131427375, 3);
        layoutIds.put(2131427376, 4);
        layoutIds.put(2131427377, 5);
        layoutIds.put(2131427378, 6);
        layoutIds.put(2131427379, 7);
        layoutIds.put(2131427380, 8);
        layoutIds.put(2131427381, 9);
        layoutIds.put(2131427382, 10);
        layoutIds.put(2131427383, 11);
        layoutIds.put(2131427384, 12);
        layoutIds.put(2131427385, 13);
        // Keys 2131427386 and 2131427388, on either side of this one, are not in the table.
        // Passing either to getDataBinder reads 0 and returns null without looking at the view's
        // tag. Only layouts listed here can produce a binding.
        layoutIds.put(2131427387, 14);
        layoutIds.put(2131427389, 15);
        layoutIds.put(2131427390, 16);
        layoutIds.put(2131427391, 17);
        layoutIds.put(2131427392, 18);
        layoutIds.put(2131427393, 19);
        layoutIds.put(2131427394, 20);
        layoutIds.put(2131427395, 21);
        layoutIds.put(2131427396, 22);
        layoutIds.put(2131427397, 23);
        layoutIds.put(2131427398, 24);
        layoutIds.put(2131427399, 25);
        layoutIds.put(2131427400, 26);
        layoutIds.put(2131427401, 27);
        layoutIds.put(2131427402, 28);
        layoutIds.put(2131427403, 29);
        layoutIds.put(2131427404, 30);
        layoutIds.put(2131427405, 31);
        layoutIds.put(2131427406, 32);
        layoutIds.put(2131427407, 33);
        layoutIds.put(2131427408, 34);
        layoutIds.put(2131427409, 35);
        layoutIds.put(2131427410, 36);
        layoutIds.put(2131427411, 37);
        layoutIds.put(2131427412, 38);
        layoutIds.put(2131427413, 39);
        layoutIds.put(2131427414, 40);
        layoutIds.put(2131427415, 41);
        layoutIds.put(2131427416, 42);
        // Key 2131427417 is skipped here while the index goes on from 42 to 43. The index counts
        // table entries, not key values, so a gap in keys does not change which method or case an
        // index reaches.
        layoutIds.put(2131427418, 43);
        layoutIds.put(2131427419, 44);
        layoutIds.put(2131427420, 45);
        layoutIds.put(2131427421, 46);
        layoutIds.put(2131427422, 47);
        layoutIds.put(2131427423, 48);
        layoutIds.put(2131427424, 49);
        // Index 50 is the last one the first block handles: (50 - 1) / 50 = 0, so this key goes to
        // createBindingFor1To50 and its case 50. The two keys 2131427425 and 2131427426 just
        // before it are absent and yield null.
        layoutIds.put(2131427427, 50);
        // Index 51 opens the second block: (51 - 1) / 50 = 1, so this key is sent to
        // createBindingFor51To100. That method's case 51 expects "layout/activity_get_cash_0".
        // Moving an entry across a block boundary means its case must move to the other method
        // too, or the lookup lands in a switch that returns null.
        layoutIds.put(2131427428, 51);
        layoutIds.put(2131427429, 52);
        layoutIds.put(2131427430, 53);
        layoutIds.put(2131427431, 54);
        layoutIds.put(2131427432, 55);
        layoutIds.put(2131427433, 56);
        layoutIds.put(2131427434, 57);
        layoutIds.put(2131427435, 58);
        layoutIds.put(2131427436, 59);
        layoutIds.put(2131427437, 60);
        layoutIds.put(2131427438, 61);
        layoutIds.put(2131427439, 62);
        // Key 2131427440 is absent, so the index steps from 62 to 63 across it. Likewise
        // 2131427443 is missing two entries further on.
        layoutIds.put(2131427441, 63);
        layoutIds.put(2131427442, 64);
        layoutIds.put(2131427444, 65);
        layoutIds.put(2131427445, 66);
        layoutIds.put(2131427446, 67);
        layoutIds.put(2131427447, 68);
        // Four keys, 2131427448 to 2131427451, lie between the previous entry and this one and are
        // absent. Those layout ids get null from getDataBinder.
        layoutIds.put(2131427452, 69);
        layoutIds.put(2131427453, 70);
        layoutIds.put(2131427454, 71);
        layoutIds.put(2131427455, 72);
        layoutIds.put(2131427456, 73);
        layoutIds.put(2131427457, 74);
        layoutIds.put(2131427458, 75);
        layoutIds.put(2131427459, 76);
        layoutIds.put(2131427460, 77);
        layoutIds.put(2131427461, 78);
        layoutIds.put(2131427462, 79);
        layoutIds.put(2131427463, 80);
        layoutIds.put(2131427464, 81);
        layoutIds.put(2131427465, 82);
        layoutIds.put(2131427466, 83);
        layoutIds.put(2131427467, 84);
        layoutIds.put(2131427468, 85);
        layoutIds.put(2131427469, 86);
        layoutIds.put(2131427470, 87);
        layoutIds.put(2131427471, 88);
        layoutIds.put(2131427473, 89);
        layoutIds.put(2131427474, 90);
        layoutIds.put(2131427475, 91);
        // Keys 2131427476 and 2131427477 are absent before this entry, and 2131427472 and
        // 2131427481 are absent close by. Each such gap leaves the index sequence unbroken.
        layoutIds.put(2131427478, 92);
        layoutIds.put(2131427479, 93);
        layoutIds.put(2131427480, 94);
        layoutIds.put(2131427482, 95);
        layoutIds.put(2131427483, 96);
        layoutIds.put(2131427484, 97);
        layoutIds.put(2131427485, 98);
        layoutIds.put(2131427486, 99);
        // Index 100 still belongs to the second block, because (100 - 1) / 50 = 1 in integer
        // division. createBindingFor51To100 ends with case 100.
        layoutIds.put(2131427487, 100);
        // Index 101 gives (101 - 1) / 50 = 2 and so reaches createBindingFor101To150. Subtracting
        // one before the division keeps 100 and 101 on different sides of the split. Without it,
        // 100 / 50 = 2 would send index 100 to the wrong method.
        layoutIds.put(2131427488, 101);
        layoutIds.put(2131427489, 102);
        layoutIds.put(2131427490, 103);
        layoutIds.put(2131427492, 104);
        layoutIds.put(2131427493, 105);
        layoutIds.put(2131427494, 106);
        layoutIds.put(2131427495, 107);
        layoutIds.put(2131427497, 108);
        layoutIds.put(2131427498, 109);
        layoutIds.put(2131427499, 110);
        layoutIds.put(2131427500, 111);
        layoutIds.put(2131427501, 112);
        // Keys 2131427502 and 2131427503 are absent before this entry, which takes index 113.
        layoutIds.put(2131427504, 113);
        layoutIds.put(2131427505, 114);
        layoutIds.put(2131427506, 115);
        layoutIds.put(2131427507, 116);
        layoutIds.put(2131427508, 117);
        layoutIds.put(2131427509, 118);
        layoutIds.put(2131427510, 119);
        layoutIds.put(2131427513, 120);
        layoutIds.put(2131427515, 121);
        layoutIds.put(2131427516, 122);
        layoutIds.put(2131427517, 123);
        layoutIds.put(2131427520, 124);
        layoutIds.put(2131427521, 125);
        layoutIds.put(2131427524, 126);
        layoutIds.put(2131427525, 127);
        layoutIds.put(2131427526, 128);
        layoutIds.put(2131427527, 129);
        layoutIds.put(2131427528, 130);
        layoutIds.put(2131427531, 131);
        layoutIds.put(2131427532, 132);
        layoutIds.put(2131427535, 133);
        layoutIds.put(2131427536, 134);
        layoutIds.put(2131427537, 135);
        layoutIds.put(2131427538, 136);
        layoutIds.put(2131427539, 137);
        // Fifteen keys, 2131427540 through 2131427554, lie between the previous entry and this one
        // and have no index. The next index, 138, is assigned here.
        layoutIds.put(2131427555, 138);
        layoutIds.put(2131427556, 139);
        layoutIds.put(2131427557, 140);
        layoutIds.put(2131427558, 141);
        layoutIds.put(2131427559, 142);
        layoutIds.put(2131427560, 143);
        layoutIds.put(2131427561, 144);
        layoutIds.put(2131427562, 145);
        layoutIds.put(2131427563, 146);
        layoutIds.put(2131427564, 147);
        layoutIds.put(2131427565, 148);
        layoutIds.put(2131427566, 149);
        // Index 150: (150 - 1) / 50 = 2, the last index of createBindingFor101To150.
        layoutIds.put(2131427567, 150);
        // Index 151: (151 - 1) / 50 = 3, the first index handled by createBindingFor151To200.
        layoutIds.put(2131427568, 151);
        layoutIds.put(2131427569, 152);
        layoutIds.put(2131427570, 153);
        layoutIds.put(2131427571, 154);
        layoutIds.put(2131427572, 155);
        layoutIds.put(2131427573, 156);
        layoutIds.put(2131427574, 157);
        // Six keys, 2131427575 to 2131427580, are absent before this entry, which takes index 158.
        layoutIds.put(2131427581, 158);
        layoutIds.put(2131427587, 159);
        layoutIds.put(2131427588, 160);
        layoutIds.put(2131427589, 161);
        layoutIds.put(2131427590, 162);
        layoutIds.put(2131427592, 163);
        layoutIds.put(2131427593, 164);
        layoutIds.put(2131427594, 165);
        layoutIds.put(2131427595, 166);
        layoutIds.put(2131427596, 167);
        layoutIds.put(2131427597, 168);
        layoutIds.put(2131427598, 169);
        layoutIds.put(2131427599, 170);
        layoutIds.put(2131427600, 171);
        layoutIds.put(2131427601, 172);
        layoutIds.put(2131427602, 173);
        layoutIds.put(2131427603, 174);
        layoutIds.put(2131427604, 175);
        layoutIds.put(2131427605, 176);
        layoutIds.put(2131427606, 177);
        layoutIds.put(2131427607, 178);
        layoutIds.put(2131427608, 179);
        layoutIds.put(2131427609, 180);
        layoutIds.put(2131427611, 181);
        layoutIds.put(2131427612, 182);
        layoutIds.put(2131427613, 183);
        layoutIds.put(2131427614, 184);
        layoutIds.put(2131427617, 185);
        layoutIds.put(2131427618, 186);
        layoutIds.put(2131427619, 187);
        layoutIds.put(2131427620, 188);
        layoutIds.put(2131427621, 189);
        layoutIds.put(2131427623, 190);
        layoutIds.put(2131427624, 191);
        layoutIds.put(2131427625, 192);
        layoutIds.put(2131427626, 193);
        layoutIds.put(2131427627, 194);
        layoutIds.put(2131427628, 195);
        layoutIds.put(2131427629, 196);
        layoutIds.put(2131427630, 197);
        layoutIds.put(2131427631, 198);
        layoutIds.put(2131427632, 199);
        // Index 200: (200 - 1) / 50 = 3, the last case of the createBindingFor151To200 block.
        layoutIds.put(2131427633, 200);
        // Index 201: (201 - 1) / 50 = 4, so this key reaches createBindingFor201To250. Key
        // 2131427634, just below it, is absent.
        layoutIds.put(2131427635, 201);
        layoutIds.put(2131427637, 202);
        layoutIds.put(2131427638, 203);
        layoutIds.put(2131427639, 204);
        layoutIds.put(2131427641, 205);
        layoutIds.put(2131427643, 206);
        layoutIds.put(2131427645, 207);
        layoutIds.put(2131427646, 208);
        layoutIds.put(2131427647, 209);
        layoutIds.put(2131427648, 210);
        layoutIds.put(2131427649, 211);
        layoutIds.put(2131427650, 212);
        layoutIds.put(2131427652, 213);
        layoutIds.put(2131427653, 214);
        layoutIds.put(2131427654, 215);
        layoutIds.put(2131427657, 216);
        layoutIds.put(2131427659, 217);
        layoutIds.put(2131427660, 218);
        layoutIds.put(2131427661, 219);
        layoutIds.put(2131427662, 220);
        layoutIds.put(2131427667, 221);
        // Keys 2131427668 to 2131427670 are absent before this entry, which carries index 222. So
        // are keys 2131427663 to 2131427666 before the entry above.
        layoutIds.put(2131427671, 222);
        layoutIds.put(2131427672, 223);
        layoutIds.put(2131427673, 224);
        layoutIds.put(2131427674, 225);
        layoutIds.put(2131427675, 226);
        layoutIds.put(2131427676, 227);
        layoutIds.put(2131427677, 228);
        layoutIds.put(2131427678, 229);
        layoutIds.put(2131427679, 230);
        layoutIds.put(2131427680, 231);
        layoutIds.put(2131427681, 232);
        layoutIds.put(2131427682, 233);
        // Index 234 is one of seven indexes that both getDataBinder overloads handle. With a
        // single view, the binding receives that view wrapped in a one-element array. With a view
        // array, the array is passed on as given.
        layoutIds.put(2131427683, 234);
        layoutIds.put(2131427684, 235);
        layoutIds.put(2131427685, 236);
        layoutIds.put(2131427686, 237);
        layoutIds.put(2131427687, 238);
        layoutIds.put(2131427688, 239);
        layoutIds.put(2131427689, 240);
        layoutIds.put(2131427696, 241);
        layoutIds.put(2131427698, 242);
        layoutIds.put(2131427699, 243);
        layoutIds.put(2131427701, 244);
        layoutIds.put(2131427702, 245);
        layoutIds.put(2131427703, 246);
        layoutIds.put(2131427704, 247);
        // Index 248 starts a run, 248 to 253, that the view-array overload also handles. The nine
        // keys 2131427705 to 2131427713 before it are absent.
        layoutIds.put(2131427714, 248);
        layoutIds.put(2131427718, 249);
        // Index 250: (250 - 1) / 50 = 4, the last case in createBindingFor201To250.
        layoutIds.put(2131427719, 250);
        // Index 251: (251 - 1) / 50 = 5, the first case of createBindingFor251To270. That is the
        // last block getDataBinder's chain of checks dispatches to.
        layoutIds.put(2131427720, 251);
        layoutIds.put(2131427723, 252);
        layoutIds.put(2131427727, 253);
        // Index 254 follows a gap of fifty-eight absent keys, 2131427728 to 2131427785. In
        // createBindingFor251To270 this index is the first one served by the inner switch rather
        // than the outer one.
        layoutIds.put(2131427786, 254);
        layoutIds.put(2131427803, 255);
        layoutIds.put(2131427804, 256);
        // Keys 2131427805 to 2131427810 are absent before this entry, which takes index 257.
        layoutIds.put(2131427811, 257);
        layoutIds.put(2131427813, 258);
        layoutIds.put(2131427816, 259);
        layoutIds.put(2131427841, 260);
        layoutIds.put(2131427842, 261);
        layoutIds.put(2131427843, 262);
        layoutIds.put(2131427844, 263);
        layoutIds.put(2131427845, 264);
        layoutIds.put(2131427846, 265);
        layoutIds.put(2131427847, 266);
        layoutIds.put(2131427848, 267);
        layoutIds.put(2131427869, 268);
        // Twenty-two keys, 2131427870 to 2131427891, are absent before this entry, which takes
        // index 269.
        layoutIds.put(2131427892, 269);
        // Index 270 is the highest: (270 - 1) / 50 = 5, so it lands in createBindingFor251To270
        // like every index from 251 up. The six blocks follow from this maximum; adding an index
        // above 300 would need a seventh branch in getDataBinder and a new method.
        layoutIds.put(2131427893, 270);
    }

    /**
     * Returns a fresh list holding one further mapper, from the androidx data binding
     * base-adapters library, for the runtime to use next to this one. No code here reads that list
     * back.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity one matches the single element added below.
        ArrayList arrayList = new ArrayList(1);
        // A new instance is built on each call, as is the list. A caller may keep or change the
        // returned list without affecting later calls.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Single-root path. It maps the layout id to an index, rejects a view with no tag, and
     * delegates by blocks of fifty. The chosen method then compares the tag with its one expected
     * string. The result is null for a layout id not in layoutIds, a RuntimeException for a null
     * tag, an IllegalArgumentException for a tag that does not fit the index, and otherwise a new
     * binding built around view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, and no entry stores 0. So 0 here means
        // the layout id is unknown.
        int i2 = layoutIds.get(i);
        // The check runs before the tag is read, so an unknown layout id returns null even for a
        // view with no tag. The "<= 0" also covers negative values, which the table never holds.
        if (i2 <= 0) {
            return null;
        }
        // The tag names the layout the root view came from. Each case below compares it with the
        // single string it accepts for its index, such as "layout/activity_account_info_0" for
        // index 1.
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout whose root has no tag is treated as an error, not as "no binding".
            // The caller gets an exception here instead of null.
            throw new RuntimeException("view must have a tag");
        }
        // Integer division sorts the index into blocks: 1 to 50 give 0, 51 to 100 give 1, and so
        // on, with 251 to 270 giving 5. For example, index 137 gives 136 / 50 = 2 and goes to
        // createBindingFor101To150. Splitting the 270 cases over six methods keeps each switch to
        // at most fifty cases.
        int i3 = (i2 - 1) / 50;
        // Block 0 covers indexes 1 to 50. Key 2131427373 arrives here as index 1.
        if (i3 == 0) {
            return createBindingFor1To50(dataBindingComponent, view, i2, tag);
        }
        // Block 1 covers indexes 51 to 100. For example, index 75 gives 74 / 50 = 1.
        if (i3 == 1) {
            return createBindingFor51To100(dataBindingComponent, view, i2, tag);
        }
        // Block 2 covers indexes 101 to 150. Index 150 still qualifies, since 149 / 50 = 2.
        if (i3 == 2) {
            return createBindingFor101To150(dataBindingComponent, view, i2, tag);
        }
        // Block 3 covers indexes 151 to 200. For example, index 172 gives 171 / 50 = 3.
        if (i3 == 3) {
            return createBindingFor151To200(dataBindingComponent, view, i2, tag);
        }
        // Block 4 covers indexes 201 to 250. This includes 234 and 248 to 250, whose cases wrap
        // the view in an array.
        if (i3 == 4) {
            return createBindingFor201To250(dataBindingComponent, view, i2, tag);
        }
        // A block number above 5 would need an index above 300, which layoutIds does not hold.
        // Such an index would return null here.
        if (i3 != 5) {
            return null;
        }
        // Indexes 251 to 270 end here. This is the only block with fewer than fifty cases.
        return createBindingFor251To270(dataBindingComponent, view, i2, tag);
    }

    /**
     * Multi-root path. The layout's several root views come in as an array, and only seven indexes
     * are accepted: 234 and 248 to 253. Any other known index returns null. The tag checks and
     * exception types match the single-view path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array returns null before any lookup. This also keeps viewArr[0] below
        // from being read past the end.
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload. An unknown layout id returns null before the
        // tag is read.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        // Only the first root's tag is read and checked. The other array elements are passed on
        // unexamined.
        Object tag = viewArr[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The branches test the index directly instead of going through the block methods, since
        // only seven cases exist here. Index 234 comes from key 2131427683.
        if (i2 == 234) {
            if (!"layout/item_main_banner_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for item_main_banner is invalid. Received: " + tag);
            }
            // The array is handed over as received. The single-view path for the same index builds
            // new View[]{view} instead, so there the binding sees a one-element array.
            return new InfoGroupBinding(dataBindingComponent, viewArr);
        } else if (i2 == 248) {
            if ("layout/layout_client_detail_item_0".equals(tag)) {
                return new ViewArrayBinding(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for layout_client_detail_item is invalid. Received: " + tag);
        } else if (i2 == 249) {
            if ("layout/layout_insurance_template_radio_view_0".equals(tag)) {
                return new RadioGroupBinding(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for layout_insurance_template_radio_view is invalid. Received: " + tag);
        } else if (i2 == 250) {
            if ("layout/layout_insurance_template_title_0".equals(tag)) {
                return new ProfileHeaderBinding2(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for layout_insurance_template_title is invalid. Received: " + tag);
        } else if (i2 == 251) {
            if ("layout/layout_jiakb_info_row_0".equals(tag)) {
                return new MultiViewBinding(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for layout_jiakb_info_row is invalid. Received: " + tag);
        } else if (i2 == 252) {
            if ("layout/layout_order_input_0".equals(tag)) {
                return new InputRowBinding(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for layout_order_input is invalid. Received: " + tag);
        } else if (i2 != 253) {
            return null;
        } else {
            // Index 253, from key 2131427727, is the only case reached through this final else,
            // after every other index has been ruled out.
            if ("layout/layout_register_agent_input_0".equals(tag)) {
                return new EditFieldsBinding(dataBindingComponent, viewArr);
            }
            throw new IllegalArgumentException("The tag for layout_register_agent_input is invalid. Received: " + tag);
        }
    }

    /**
     * Does the reverse of the switch tables. Given a tag string such as
     * "layout/activity_account_info_0", it returns the layout id stored for that tag in
     * InnerLayoutIdLookup. It returns 0 when the string is null or not in the map.
     */
    @Override
    public int getLayoutId(String str) {
        Integer num;
        // The null check comes first, and the map is read only for a non-null str. The lookup
        // result is assigned inside the condition, so one test covers both the null string and the
        // missing key. The first read of sKeys here is what initialises InnerLayoutIdLookup.
        if (str == null || (num = (Integer) InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        // Unboxes the stored Integer, which is whatever R.layout constant the map holds for the
        // tag.
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Names of the BR ids, for the runtime's messages; null for an id without a name.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class. Java initialises a nested class on its first use, so this static map is built
     * on the first call to convertBrIdToString, not when the mapper itself loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity four matches the four names put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Each entry pairs a BR constant with its own name as a string, so
            // convertBrIdToString(BR.data) returns "data".
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.data, "data");
            sKeys.put(BR.productItem, "productItem");
            sKeys.put(BR.qaInfo, "qaInfo");
        }
    }

    /**
     * Abstract and never instantiated here. It only carries the static map, which is built the
     * first time getLayoutId reads sKeys with a non-null string.
     */
    private abstract static class InnerLayoutIdLookup {
        /**
         * 270 entries follow, one per index in layoutIds and in the same order as the case
         * numbers. The first entry is the tag checked by case 1, and the last is the tag checked
         * by case 270.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(270);

        static {
            // Keys are the full tag strings, with the "layout/" prefix and "_0" suffix, exactly as
            // the cases below compare them. Values are R.layout constants.
            sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
            sKeys.put("layout/activity_act_rank_0", R.layout.activity_act_rank);
            sKeys.put("layout/activity_agent_protocol_0", R.layout.activity_agent_protocol);
            sKeys.put("layout/activity_ana_wana_search_0", R.layout.activity_ana_wana_search);
            sKeys.put("layout/activity_analogy_examination_0", R.layout.activity_analogy_examination);
            sKeys.put("layout/activity_analogy_examination_parsing_0", R.layout.activity_analogy_examination_parsing);
            // The value is whichever R.layout constant is listed, not something derived from the
            // tag text. So getLayoutId returns R.layout.list_page for this tag.
            sKeys.put("layout/activity_analogy_examination_result_0", R.layout.list_page);
            sKeys.put("layout/activity_answer_web_0", R.layout.frame_layout);
            sKeys.put("layout/activity_bank_card_modify_pwd_0", R.layout.bank_card_modify_pwd);
            sKeys.put("layout/activity_base_0", R.layout.activity_base);
            sKeys.put("layout/activity_bfsj_0", R.layout.filter_form);
            sKeys.put("layout/activity_bind_bank_car_0", R.layout.bind_bank_card_2);
            sKeys.put("layout/activity_bind_bank_car1_0", R.layout.activity_bind_bank_car1);
            sKeys.put("layout/activity_blue_tooth_print_0", R.layout.activity_blue_tooth_print);
            sKeys.put("layout/activity_cer_test_0", R.layout.activity_cer_test);
            sKeys.put("layout/activity_change_pwd_0", R.layout.change_pwd_base);
            sKeys.put("layout/activity_chart_0", R.layout.activity_chart);
            sKeys.put("layout/activity_claim_assessment_0", R.layout.claim_survey);
            sKeys.put("layout/activity_claim_assessment_datalist_item_parent_0", R.layout.activity_claim_assessment_datalist_item_parent);
            sKeys.put("layout/activity_claim_assessment_list_item_0", R.layout.activity_claim_assessment_list_item);
            sKeys.put("layout/activity_claim_assessment_list_item1_0", R.layout.activity_claim_assessment_list_item1);
            sKeys.put("layout/activity_claim_assessment_upload_0", R.layout.claim_info);
            sKeys.put("layout/activity_claim_causedangerquery_item_child_0", R.layout.activity_claim_causedangerquery_item_child);
            sKeys.put("layout/activity_claim_causedangerquery_item_group_0", R.layout.activity_claim_causedangerquery_item_group);
            sKeys.put("layout/activity_claim_data_check_0", R.layout.activity_claim_data_check);
            sKeys.put("layout/activity_claim_data_upload_0", R.layout.activity_claim_data_upload);
            sKeys.put("layout/activity_claim_data_uploadv2_0", R.layout.activity_claim_data_uploadv2);
            sKeys.put("layout/activity_claim_info_input_0", R.layout.activity_claim_reg);
            sKeys.put("layout/activity_claim_info_input_v2_0", R.layout.activity_claim_info_input_v2);
            sKeys.put("layout/activity_claim_info_inputv3_0", R.layout.activity_claim_info_inputv3);
            sKeys.put("layout/activity_claim_list_0", R.layout.claim_list);
            sKeys.put("layout/activity_compliance_documents_0", R.layout.recycler_layout);
            sKeys.put("layout/activity_content_center_0", R.layout.activity_content_center);
            sKeys.put("layout/activity_content_center_details_0", R.layout.video_web);
            sKeys.put("layout/activity_content_center_search_history_0", R.layout.search_list);
            sKeys.put("layout/activity_cpzlxs_0", R.layout.scm_xs_filter);
            sKeys.put("layout/activity_create_order_0", R.layout.setting_activity);
            sKeys.put("layout/activity_dan_zheng_0", R.layout.personal_setting);
            sKeys.put("layout/activity_dan_zheng_manage_activiey_0", R.layout.activity_dan_zheng_manage_activiey);
            sKeys.put("layout/activity_day_order_0", R.layout.activity_day_order);
            sKeys.put("layout/activity_drbxxsdl_0", R.layout.layout_smart_table);
            sKeys.put("layout/activity_dybxxsdl_0", R.layout.table_base);
            sKeys.put("layout/activity_ebao_classic_home_page_0", R.layout.list_item);
            sKeys.put("layout/activity_ebao_classic_question_by_user_0", R.layout.form_field);
            sKeys.put("layout/activity_ebao_classic_question_by_user_success_0", R.layout.linear_item);
            sKeys.put("layout/activity_ebao_classic_search_0", R.layout.activity_client_recycler_view_claim);
            sKeys.put("layout/activity_ebao_classic_search_detail_0", R.layout.video_banner);
            sKeys.put("layout/activity_ebao_classic_search_detail_pic_show_0", R.layout.activity_ebao_classic_search_detail_pic_show);
            sKeys.put("layout/activity_ebao_classic_user_browse_question_0", R.layout.claim_list_base);
            sKeys.put("layout/activity_get_back_pwd_0", R.layout.activity_get_back_pwd);
            sKeys.put("layout/activity_get_cash_0", R.layout.activity_get_cash);
            sKeys.put("layout/activity_get_invoice_0", R.layout.activity_invoice_form);
            sKeys.put("layout/activity_gsfbnljbf_0", R.layout.chart_table);
            sKeys.put("layout/activity_gzqbnljbf_0", R.layout.activity_gzqbnljbf);
            sKeys.put("layout/activity_installment_recorder_0", R.layout.activity_installment_recorder);
            sKeys.put("layout/activity_insurance_daikou_list_0", R.layout.activity_insurance_daikou_list);
            sKeys.put("layout/activity_insurance_order_list_0", R.layout.app_activity_performance_list);
            sKeys.put("layout/activity_insurance_renewal_daikou_open_list_0", R.layout.activity_insurance_renewal_daikou_open_list);
            sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
            sKeys.put("layout/activity_jiakb_order_list_0", R.layout.activity_jiakb_order_list);
            sKeys.put("layout/activity_kpixls_0", R.layout.activity_kpixls);
            sKeys.put("layout/activity_loginv2_0", R.layout.login_activity_v2_base);
            // This 63rd entry holds the tag that case 63 checks. getLayoutId returns
            // R.layout.main_navigation for it.
            sKeys.put("layout/activity_main_0", R.layout.main_navigation);
            sKeys.put("layout/activity_manual_signature_0", R.layout.activity_manual_signature);
            sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
            sKeys.put("layout/activity_my_client_0", R.layout.activity_my_client);
            sKeys.put("layout/activity_my_rank_0", R.layout.my_rank);
            sKeys.put("layout/activity_my_riches_0", R.layout.activity_my_riches);
            sKeys.put("layout/activity_new_order_promotion_0", R.layout.activity_new_order_promotion);
            sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
            sKeys.put("layout/activity_order_detail_0", R.layout.order_detail);
            sKeys.put("layout/activity_order_foroperate_item_0", R.layout.activity_order_foroperate_item);
            sKeys.put("layout/activity_out_reg_0", R.layout.edit_form);
            sKeys.put("layout/activity_paper_order_ins_pay_0", R.layout.order_list);
            sKeys.put("layout/activity_paper_order_pay_0", R.layout.activity_paper_pay_pag);
            sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
            sKeys.put("layout/activity_pay_share_0", R.layout.detail_fields);
            sKeys.put("layout/activity_pdf_viewer_0", R.layout.pdf_viewer);
            sKeys.put("layout/activity_personal_achieve_0", R.layout.activity_personal_achieve);
            sKeys.put("layout/activity_persornal_message_detail_0", R.layout.activity_persornal_message_detail);
            sKeys.put("layout/activity_pptlist_0", R.layout.activity_pptlist);
            sKeys.put("layout/activity_pptlist_after_0", R.layout.activity_pptlist_after);
            sKeys.put("layout/activity_pptlist_after_item_0", R.layout.offline_training_item);
            sKeys.put("layout/activity_pptlist_before_0", R.layout.activity_pptlist_before);
            sKeys.put("layout/activity_pptlist_before_again_0", R.layout.ppt_list_before_again);
            sKeys.put("layout/activity_pptlist_before_again_item_0", R.layout.study_detail_item);
            sKeys.put("layout/activity_pptlist_before_item_0", R.layout.training_content_item);
            sKeys.put("layout/activity_practice_certificate_0", R.layout.activity_practice_certificate);
            sKeys.put("layout/activity_product_poster_0", R.layout.share_poster_layout);
            sKeys.put("layout/activity_product_poster_01_0", R.layout.activity_product_poster_01);
            sKeys.put("layout/activity_protocol_0", R.layout.protocol_login);
            sKeys.put("layout/activity_quickmark_0", R.layout.image);
            sKeys.put("layout/activity_renewal_select_product_0", R.layout.renewal_filter);
            sKeys.put("layout/activity_renewal_select_product_two_0", R.layout.activity_renewal_select_product_two);
            sKeys.put("layout/activity_scanpaymark_0", R.layout.spania_activity_scan_pay);
            sKeys.put("layout/activity_search_ana_order_0", R.layout.activity_search_ana_order);
            sKeys.put("layout/activity_search_clue_0", R.layout.activity_search_clue);
            sKeys.put("layout/activity_search_dan_zheng_manage_0", R.layout.activity_search_dan_zheng_manage);
            sKeys.put("layout/activity_search_for_ope_0", R.layout.activity_search_for_ope);
            sKeys.put("layout/activity_search_his_0", R.layout.activity_search_his);
            sKeys.put("layout/activity_search_my_dan_zheng_0", R.layout.search_my_dan_zheng);
            sKeys.put("layout/activity_search_order_0", R.layout.order_search_activity);
            sKeys.put("layout/activity_search_renewal_0", R.layout.activity_search_renewal);
            sKeys.put("layout/activity_select_bank_0", R.layout.activity_select_bank);
            sKeys.put("layout/activity_select_pic_0", R.layout.activity_select_pic);
            sKeys.put("layout/activity_show_bank_card_0", R.layout.bank_card);
            sKeys.put("layout/activity_sms_order_history_0", R.layout.activity_sms_order_history);
            sKeys.put("layout/activity_stat_filter_0", R.layout.activity_stat_filter);
            sKeys.put("layout/activity_static_poster_0", R.layout.four_icon);
            sKeys.put("layout/activity_surrender_detail_0", R.layout.profile_detail);
            sKeys.put("layout/activity_technical_manual_0", R.layout.pdf_preview);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/activity_train_video_display_0", R.layout.activity_train_video_display);
            sKeys.put("layout/activity_training_adm_0", R.layout.setting_personal);
            sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
            sKeys.put("layout/activity_video_player_0", R.layout.video_player);
            sKeys.put("layout/activity_web_protocol_0", R.layout.activity_web_protocol);
            sKeys.put("layout/activity_web_view_0", R.layout.web_view);
            sKeys.put("layout/activity_with_rish_0", R.layout.activity_with_rish);
            sKeys.put("layout/activity_ygsxgx_0", R.layout.activity_table_data2);
            sKeys.put("layout/adapter_with_rish_0", R.layout.adapter_with_rish);
            sKeys.put("layout/ana_order_item_0", R.layout.ana_order_item);
            sKeys.put("layout/ana_war_item_0", R.layout.ana_war_item);
            sKeys.put("layout/bind_select_item_0", R.layout.bind_select_item);
            sKeys.put("layout/blue_tooth_history_item_0", R.layout.blue_tooth_history_item);
            sKeys.put("layout/cer_complet_layout_0", R.layout.cer_test_result);
            sKeys.put("layout/claim_assessment_datalist_item_0", R.layout.claim_assessment_datalist_item);
            sKeys.put("layout/claim_assessment_datalist_item_child_0", R.layout.claim_assessment_datalist_item_child);
            sKeys.put("layout/claim_assessment_datalist_item_child_check_0", R.layout.claim_assessment_datalist_item_child_check);
            sKeys.put("layout/claim_assessment_datalist_item_child_other_0", R.layout.claim_assessment_datalist_item_child_other);
            sKeys.put("layout/claim_input_account_photo_item_0", R.layout.three_text2);
            sKeys.put("layout/claim_list_item_0", R.layout.claim_project);
            sKeys.put("layout/dan_zheng_del_dialog_0", R.layout.dan_zheng_del);
            sKeys.put("layout/dan_zheng_lose_dialog_0", R.layout.dan_zheng_del2);
            sKeys.put("layout/dan_zheng_manage_search_item_0", R.layout.certify_item);
            sKeys.put("layout/dan_zheng_search_item_0", R.layout.dan_zheng_search_item);
            sKeys.put("layout/day_order_item_0", R.layout.wait_operate_order);
            sKeys.put("layout/dialog_fragment_act_rank_rule_0", R.layout.dialog_fragment_act_rank_rule);
            sKeys.put("layout/dialog_fragment_address_choice_0", R.layout.guideline_list);
            sKeys.put("layout/dialog_fragment_cert_num_user_info_list_0", R.layout.dialog_fragment_cert_num_user_info_list);
            sKeys.put("layout/dialog_fragment_change_env_0", R.layout.dialog_fragment_change_env);
            sKeys.put("layout/dialog_fragment_check_phone_0", R.layout.edit_profile2);
            sKeys.put("layout/dialog_fragment_client_detail_0", R.layout.client_detail2);
            sKeys.put("layout/dialog_fragment_clue_follow_up_0", R.layout.dialog_fragment_clue_follow_up);
            sKeys.put("layout/dialog_fragment_common_0", R.layout.dialog_fragment_common);
            sKeys.put("layout/dialog_fragment_common_progress_0", R.layout.dialog_fragment_common_progress);
            sKeys.put("layout/dialog_fragment_delete_electronic_order_0", R.layout.dialog_fragment_delete_electronic_order);
            sKeys.put("layout/dialog_fragment_grey_user_0", R.layout.dialog_fragment_grey_user);
            sKeys.put("layout/dialog_fragment_health_service_info_0", R.layout.jiakb_detail);
            sKeys.put("layout/dialog_fragment_history_order_list_0", R.layout.dialog_fragment_history_order_list);
            sKeys.put("layout/dialog_fragment_house_info_search_0", R.layout.dialog_fragment_house_info_search);
            sKeys.put("layout/dialog_fragment_main_ad_0", R.layout.dialog_fragment_main_ad);
            sKeys.put("layout/dialog_fragment_progress_bar_0", R.layout.dialog_fragment_progress_bar);
            sKeys.put("layout/dialog_fragment_reinsurance_0", R.layout.dialog_fragment_reinsurance);
            sKeys.put("layout/dialog_fragment_renewal_reinsurance_0", R.layout.dialog_fragment_renewal_reinsurance);
            sKeys.put("layout/dialog_fragment_set_donot_disturb_0", R.layout.dialog_fragment_set_donot_disturb);
            sKeys.put("layout/dialog_fragment_yg_shuanglu_app_download_0", R.layout.dialog_fragment_yg_shuanglu_app_download);
            sKeys.put("layout/dialog_up_order_pic_0", R.layout.dialog_up_order_pic);
            sKeys.put("layout/ebao_classic_hot_search_item_0", R.layout.hot_question);
            sKeys.put("layout/ebao_classic_search_history_item_0", R.layout.image_text3);
            sKeys.put("layout/ebao_classic_search_item_0", R.layout.qa_detail);
            sKeys.put("layout/ebao_classic_user_browse_question_item_0", R.layout.ebao_classic_user_browse_question_item);
            sKeys.put("layout/for_order_list_item_0", R.layout.for_order_list_item);
            sKeys.put("layout/for_order_list_item_pre_pay_0", R.layout.order_pre_pay);
            sKeys.put("layout/for_order_list_item_pre_pay_item_0", R.layout.order_info);
            sKeys.put("layout/fragment_achieve_product_0", R.layout.fragment_achieve_product);
            sKeys.put("layout/fragment_ana_order_list_0", R.layout.fragment_ana_order_list);
            sKeys.put("layout/fragment_ana_warranty_list_0", R.layout.fragment_ana_warranty_list);
            sKeys.put("layout/fragment_analogy_train_examination_0", R.layout.train_exam);
            sKeys.put("layout/fragment_analogy_train_examination_parsing_0", R.layout.train_exam_detail);
            sKeys.put("layout/fragment_analyze_0", R.layout.fragment_analyze);
            // The 172nd entry, matching index 172. Its tag maps to R.layout.pager_base_binding.
            sKeys.put("layout/fragment_bank_0", R.layout.pager_base_binding);
            sKeys.put("layout/fragment_base_0", R.layout.main_page);
            sKeys.put("layout/fragment_basic_information_0", R.layout.basic_information);
            sKeys.put("layout/fragment_bind_bank_0", R.layout.bind_bank);
            sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
            sKeys.put("layout/fragment_claim_list_0", R.layout.fragment_claim_list);
            sKeys.put("layout/fragment_company_rank_0", R.layout.fragment_company_rank);
            sKeys.put("layout/fragment_country_rank_0", R.layout.fragment_country_rank);
            sKeys.put("layout/fragment_create_order_0", R.layout.order_detail_5);
            sKeys.put("layout/fragment_fast_service_0", R.layout.product_detail_buy_view);
            sKeys.put("layout/fragment_jiakb_2_order_list_0", R.layout.app_fragment_order_list);
            sKeys.put("layout/fragment_jiakb_order_list_0", R.layout.fragment_jiakb_order_list);
            sKeys.put("layout/fragment_key_products_0", R.layout.key_products);
            sKeys.put("layout/fragment_my_bank_card_0", R.layout.fragment_my_bank_card);
            sKeys.put("layout/fragment_my_performance_0", R.layout.performance_commission);
            sKeys.put("layout/fragment_net_rank_0", R.layout.fragment_net_rank);
            sKeys.put("layout/fragment_new_order_promotion_0", R.layout.register_agent);
            sKeys.put("layout/fragment_order_0", R.layout.sliding_tab3);
            sKeys.put("layout/fragment_order_for_operate_0", R.layout.for_operate_list);
            sKeys.put("layout/fragment_order_his_0", R.layout.ope_request_filter);
            sKeys.put("layout/fragment_order_search_0", R.layout.swipe_recycler);
            sKeys.put("layout/fragment_order_tab_0", R.layout.tab_pager);
            sKeys.put("layout/fragment_order_to_be_con_ins_0", R.layout.fragment_order_to_be_con_ins);
            sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
            sKeys.put("layout/fragment_personal_business_message_0", R.layout.fragment_personal_business_message);
            sKeys.put("layout/fragment_personal_data_alert_0", R.layout.fragment_personal_data_alert);
            sKeys.put("layout/fragment_personal_day_message_0", R.layout.slide_list);
            sKeys.put("layout/fragment_personal_mc_expand_item_0", R.layout.fragment_personal_mc_expand_item);
            sKeys.put("layout/fragment_personal_mc_list_item_0", R.layout.fragment_personal_mc_list_item);
            sKeys.put("layout/fragment_practice_test_0", R.layout.fragment_practice_test);
            sKeys.put("layout/fragment_renewal_listv2_0", R.layout.radio_filter_list);
            sKeys.put("layout/fragment_statistic_0", R.layout.fragment_statistic);
            sKeys.put("layout/fragment_statistic_v2_0", R.layout.settings);
            sKeys.put("layout/fragment_the_agency_agreement_0", R.layout.login_protocol_binding_base);
            sKeys.put("layout/his_order_item_0", R.layout.order_operate);
            sKeys.put("layout/ins_search_item_0", R.layout.ins_search_item);
            sKeys.put("layout/insured_detail_item_0", R.layout.insured);
            sKeys.put("layout/item_act_rank_0", R.layout.item_act_rank);
            sKeys.put("layout/item_act_rank_content_0", R.layout.item_act_rank_content);
            sKeys.put("layout/item_act_rank_footer_0", R.layout.item_act_rank_footer);
            sKeys.put("layout/item_act_rank_header_0", R.layout.item_act_rank_header);
            sKeys.put("layout/item_address_text_0", R.layout.single_text_4);
            sKeys.put("layout/item_basic_order_list_0", R.layout.item_basic_order_list);
            sKeys.put("layout/item_basic_policy_list_0", R.layout.item_basic_policy_list);
            sKeys.put("layout/item_cert_num_user_info_0", R.layout.item_cert_num_user_info);
            sKeys.put("layout/item_client_detail_info_0", R.layout.client_detail_item);
            sKeys.put("layout/item_commission_info_0", R.layout.performance_item);
            sKeys.put("layout/item_commission_info_footer_0", R.layout.shop_order_footer);
            sKeys.put("layout/item_common_footer_0", R.layout.load_more_item);
            sKeys.put("layout/item_create_order_collect_product_0", R.layout.item_create_order_collect_product);
            sKeys.put("layout/item_history_order_list_0", R.layout.item_history_order_list);
            sKeys.put("layout/item_house_search_result_0", R.layout.item_house_search_result);
            sKeys.put("layout/item_house_search_select_ele_0", R.layout.item_house_search_select_ele);
            sKeys.put("layout/item_installment_recorder_0", R.layout.layout_installment_recorder);
            sKeys.put("layout/item_installment_recorder_header_0", R.layout.layout_installment_recorder_header);
            sKeys.put("layout/item_insurance_order_info_0", R.layout.item_insurance_order_info);
            sKeys.put("layout/item_insurance_renewal_daikou_open_info_0", R.layout.item_insurance_renewal_daikou_open_info);
            sKeys.put("layout/item_insurance_renewal_order_daikou_info_0", R.layout.item_insurance_renewal_order_daikou_info);
            sKeys.put("layout/item_insurance_text_0", R.layout.info_panel);
            sKeys.put("layout/item_jiakb_2_order_info_0", R.layout.item_jiakb_2_order_info);
            sKeys.put("layout/item_jiakb_order_info_0", R.layout.item_jiakb_order_info);
            sKeys.put("layout/item_jiakb_service_info_0", R.layout.item_jiakb_service_info);
            // The 234th entry, matching index 234, whose binding either getDataBinder overload can
            // build.
            sKeys.put("layout/item_main_banner_0", R.layout.item_main_banner);
            sKeys.put("layout/item_my_client_0", R.layout.item_my_client);
            sKeys.put("layout/item_order_detail_service_info_0", R.layout.health_service);
            sKeys.put("layout/item_order_detail_service_info_empty_0", R.layout.health_service_empty);
            sKeys.put("layout/item_order_item_select_0", R.layout.icon_text);
            sKeys.put("layout/item_paper_document_0", R.layout.single_text_alt);
            sKeys.put("layout/item_pay_way_0", R.layout.item_icon_text);
            sKeys.put("layout/item_qa_history_content_0", R.layout.image_text4);
            sKeys.put("layout/item_reinsurance_0", R.layout.detail_texts);
            sKeys.put("layout/item_renewal_reinsurance_list_0", R.layout.item_renewal_reinsurance_list);
            sKeys.put("layout/item_surrender_amount_body_0", R.layout.item_surrender_amount_body);
            sKeys.put("layout/item_surrender_amount_footer_0", R.layout.item_surrender_amount_footer);
            sKeys.put("layout/item_surrender_amount_header_0", R.layout.item_surrender_amount_header);
            sKeys.put("layout/item_text_0", R.layout.item_text);
            // The 248th entry. Its tag is the one both overloads check for index 248.
            sKeys.put("layout/layout_client_detail_item_0", R.layout.layout_client_info_item);
            sKeys.put("layout/layout_insurance_template_radio_view_0", R.layout.layout_insurance_template_radio_view);
            sKeys.put("layout/layout_insurance_template_title_0", R.layout.layout_insurance_template_title);
            sKeys.put("layout/layout_jiakb_info_row_0", R.layout.layout_jiakb_info_row);
            sKeys.put("layout/layout_order_input_0", R.layout.layout_order_input);
            sKeys.put("layout/layout_register_agent_input_0", R.layout.register_agent_input);
            sKeys.put("layout/my_riches_bill_item_0", R.layout.wallet_bill);
            sKeys.put("layout/order_normal_item_0", R.layout.order_normal_item);
            sKeys.put("layout/order_search_item_0", R.layout.order_detail_3);
            sKeys.put("layout/popup_claims_details_0", R.layout.claim_record);
            sKeys.put("layout/popup_content_center_share_0", R.layout.popup_content_center_share);
            sKeys.put("layout/products_list_item_0", R.layout.key_product);
            sKeys.put("layout/rank_complex_list_item_0", R.layout.rank_complex_list_item);
            sKeys.put("layout/rank_org_count_list_item_0", R.layout.rank2);
            sKeys.put("layout/rank_org_pre_list_item_0", R.layout.rank_bean);
            sKeys.put("layout/rank_org_pro_list_item_0", R.layout.rank3);
            sKeys.put("layout/rank_person_list_item_0", R.layout.rank_data);
            sKeys.put("layout/renewal_search_item_0", R.layout.renewal_search_item);
            sKeys.put("layout/renewal_select_products_list_item_0", R.layout.product_select_item);
            sKeys.put("layout/renewal_select_products_list_item_two_0", R.layout.renewal_select_products_list_item_two);
            sKeys.put("layout/sms_order_history_item_0", R.layout.sms_order_history_item);
            sKeys.put("layout/train_examination_result_item_0", R.layout.train_examination_result_item);
            // The 270th and last entry, the tag expected by case 270 in createBindingFor251To270.
            sKeys.put("layout/train_examination_viewpager_item_0", R.layout.train_examination_viewpager_item);
        }
    }

    /**
     * Handles indexes 1 to 50. In each case the root view's tag must equal the one string listed,
     * and then the binding class named in that case is built from the component and the view. Any
     * other tag throws an IllegalArgumentException that quotes the value received.
     */
    private ViewDataBinding createBindingFor1To50(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // i is the dense index from layoutIds, not the layout id. obj is the tag, which
        // getDataBinder has already checked for null.
        switch (i) {
            // Example: index 1 with the tag "layout/activity_account_info_0" yields a new
            // AccountInfoBindingImpl. With any other tag, even "layout/activity_act_rank_0", it
            // throws instead of falling through to case 2.
            case 1:
                // Calling equals on the literal keeps the comparison well defined whatever type
                // obj has. A tag that is not a String never matches.
                if ("layout/activity_account_info_0".equals(obj)) {
                    return new AccountInfoBindingImpl(dataBindingComponent, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix and
                // appends the actual tag, so a mismatch shows both the expected and the received
                // value.
                throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + obj);
            case 2:
                if ("layout/activity_act_rank_0".equals(obj)) {
                    return new ImageListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_act_rank is invalid. Received: " + obj);
            case 3:
                if ("layout/activity_agent_protocol_0".equals(obj)) {
                    return new SimpleFrameBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_agent_protocol is invalid. Received: " + obj);
            case 4:
                if ("layout/activity_ana_wana_search_0".equals(obj)) {
                    return new SearchAnaWanaBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ana_wana_search is invalid. Received: " + obj);
            case 5:
                if ("layout/activity_analogy_examination_0".equals(obj)) {
                    return new TrainExamBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_analogy_examination is invalid. Received: " + obj);
            case 6:
                if ("layout/activity_analogy_examination_parsing_0".equals(obj)) {
                    return new MainPagerLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_analogy_examination_parsing is invalid. Received: " + obj);
            case 7:
                if ("layout/activity_analogy_examination_result_0".equals(obj)) {
                    return new BooleanToggleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_analogy_examination_result is invalid. Received: " + obj);
            case 8:
                if ("layout/activity_answer_web_0".equals(obj)) {
                    return new PlaceholderFrameBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_answer_web is invalid. Received: " + obj);
            case 9:
                if ("layout/activity_bank_card_modify_pwd_0".equals(obj)) {
                    return new BankCardModifyPwdBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_card_modify_pwd is invalid. Received: " + obj);
            // Index 10 comes from key 2131427382. getLayoutId, given this case's tag, returns
            // R.layout.activity_base.
            case 10:
                if ("layout/activity_base_0".equals(obj)) {
                    return new PolicyItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + obj);
            case 11:
                if ("layout/activity_bfsj_0".equals(obj)) {
                    return new FilterDialogBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bfsj is invalid. Received: " + obj);
            case 12:
                if ("layout/activity_bind_bank_car_0".equals(obj)) {
                    return new ActivityBindBankCarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_bank_car is invalid. Received: " + obj);
            case 13:
                if ("layout/activity_bind_bank_car1_0".equals(obj)) {
                    return new BankCardBindBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_bank_car1 is invalid. Received: " + obj);
            // Index 14 comes from key 2131427387, the first key after a gap. The switch depends
            // only on indexes, so gaps in keys leave no holes in the cases.
            case 14:
                if ("layout/activity_blue_tooth_print_0".equals(obj)) {
                    return new ClaimListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_blue_tooth_print is invalid. Received: " + obj);
            case 15:
                if ("layout/activity_cer_test_0".equals(obj)) {
                    return new CerTestQuestionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cer_test is invalid. Received: " + obj);
            case 16:
                if ("layout/activity_change_pwd_0".equals(obj)) {
                    return new ChangePwdBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + obj);
            case 17:
                if ("layout/activity_chart_0".equals(obj)) {
                    return new FrameBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + obj);
            // Index 18 comes from key 2131427392. For this tag, getLayoutId returns
            // R.layout.claim_survey.
            case 18:
                if ("layout/activity_claim_assessment_0".equals(obj)) {
                    return new ClaimAssessmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_assessment is invalid. Received: " + obj);
            case 19:
                if ("layout/activity_claim_assessment_datalist_item_parent_0".equals(obj)) {
                    return new ImageTextItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_assessment_datalist_item_parent is invalid. Received: " + obj);
            case 20:
                if ("layout/activity_claim_assessment_list_item_0".equals(obj)) {
                    return new ExpandableBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_assessment_list_item is invalid. Received: " + obj);
            case 21:
                if ("layout/activity_claim_assessment_list_item1_0".equals(obj)) {
                    return new ClaimAssessmentV2Binding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_assessment_list_item1 is invalid. Received: " + obj);
            case 22:
                if ("layout/activity_claim_assessment_upload_0".equals(obj)) {
                    return new ClaimAssessmentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_assessment_upload is invalid. Received: " + obj);
            case 23:
                if ("layout/activity_claim_causedangerquery_item_child_0".equals(obj)) {
                    return new SingleTextBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_causedangerquery_item_child is invalid. Received: " + obj);
            case 24:
                if ("layout/activity_claim_causedangerquery_item_group_0".equals(obj)) {
                    return new OrderLabelBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_causedangerquery_item_group is invalid. Received: " + obj);
            case 25:
                if ("layout/activity_claim_data_check_0".equals(obj)) {
                    return new ClaimInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_data_check is invalid. Received: " + obj);
            case 26:
                if ("layout/activity_claim_data_upload_0".equals(obj)) {
                    return new ActivityClaimDataUploadBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_data_upload is invalid. Received: " + obj);
            case 27:
                if ("layout/activity_claim_data_uploadv2_0".equals(obj)) {
                    return new ClaimInfoBindingImpl2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_data_uploadv2 is invalid. Received: " + obj);
            case 28:
                if ("layout/activity_claim_info_input_0".equals(obj)) {
                    return new ClaimInfoInputBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_info_input is invalid. Received: " + obj);
            case 29:
                if ("layout/activity_claim_info_input_v2_0".equals(obj)) {
                    return new ClaimInfoInputBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_info_input_v2 is invalid. Received: " + obj);
            case 30:
                if ("layout/activity_claim_info_inputv3_0".equals(obj)) {
                    return new ClaimInfoInputBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_info_inputv3 is invalid. Received: " + obj);
            // Index 31 comes from key 2131427405. getLayoutId returns R.layout.claim_list for its
            // tag.
            case 31:
                if ("layout/activity_claim_list_0".equals(obj)) {
                    return new ClaimListBinding7(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_list is invalid. Received: " + obj);
            case 32:
                if ("layout/activity_compliance_documents_0".equals(obj)) {
                    return new ListItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_compliance_documents is invalid. Received: " + obj);
            case 33:
                if ("layout/activity_content_center_0".equals(obj)) {
                    return new DraggableRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_content_center is invalid. Received: " + obj);
            case 34:
                if ("layout/activity_content_center_details_0".equals(obj)) {
                    return new VideoPlayerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_content_center_details is invalid. Received: " + obj);
            case 35:
                if ("layout/activity_content_center_search_history_0".equals(obj)) {
                    return new FilterListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_content_center_search_history is invalid. Received: " + obj);
            case 36:
                if ("layout/activity_cpzlxs_0".equals(obj)) {
                    return new FilterBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cpzlxs is invalid. Received: " + obj);
            case 37:
                if ("layout/activity_create_order_0".equals(obj)) {
                    return new SimpleContainerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + obj);
            case 38:
                if ("layout/activity_dan_zheng_0".equals(obj)) {
                    return new PersonalSettingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dan_zheng is invalid. Received: " + obj);
            case 39:
                if ("layout/activity_dan_zheng_manage_activiey_0".equals(obj)) {
                    return new RecyclerRefreshBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dan_zheng_manage_activiey is invalid. Received: " + obj);
            case 40:
                if ("layout/activity_day_order_0".equals(obj)) {
                    return new RecyclerRefreshBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_day_order is invalid. Received: " + obj);
            case 41:
                if ("layout/activity_drbxxsdl_0".equals(obj)) {
                    return new SmartTableBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_drbxxsdl is invalid. Received: " + obj);
            // Index 42 comes from key 2131427416, just before the absent key 2131427417.
            case 42:
                if ("layout/activity_dybxxsdl_0".equals(obj)) {
                    return new TableBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dybxxsdl is invalid. Received: " + obj);
            case 43:
                if ("layout/activity_ebao_classic_home_page_0".equals(obj)) {
                    return new ClaimListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ebao_classic_home_page is invalid. Received: " + obj);
            case 44:
                if ("layout/activity_ebao_classic_question_by_user_0".equals(obj)) {
                    return new SearchBarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ebao_classic_question_by_user is invalid. Received: " + obj);
            case 45:
                if ("layout/activity_ebao_classic_question_by_user_success_0".equals(obj)) {
                    return new LinearTextItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ebao_classic_question_by_user_success is invalid. Received: " + obj);
            case 46:
                if ("layout/activity_ebao_classic_search_0".equals(obj)) {
                    return new ClaimListBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ebao_classic_search is invalid. Received: " + obj);
            case 47:
                if ("layout/activity_ebao_classic_search_detail_0".equals(obj)) {
                    return new VideoBannerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ebao_classic_search_detail is invalid. Received: " + obj);
            case 48:
                if ("layout/activity_ebao_classic_search_detail_pic_show_0".equals(obj)) {
                    return new PinchImageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ebao_classic_search_detail_pic_show is invalid. Received: " + obj);
            case 49:
                if ("layout/activity_ebao_classic_user_browse_question_0".equals(obj)) {
                    return new ClaimListBinding5(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ebao_classic_user_browse_question is invalid. Received: " + obj);
            // Index 50 comes from key 2131427427 and is the highest index getDataBinder sends to
            // this method.
            case 50:
                if ("layout/activity_get_back_pwd_0".equals(obj)) {
                    return new OrderSearchFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_get_back_pwd is invalid. Received: " + obj);
            // An index with no case here gets null, the same result an unknown layout id gets.
            // getDataBinder's block arithmetic sends only 1 to 50 to this method.
            default:
                return null;
        }
    }

    /**
     * Handles indexes 51 to 100 in the same way: tag check, then either construction of the named
     * binding or an IllegalArgumentException that quotes the tag.
     */
    private ViewDataBinding createBindingFor51To100(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            // Index 51 comes from key 2131427428, because (51 - 1) / 50 = 1. With the tag
            // "layout/activity_get_cash_0" it returns a new SingleLayoutBinding.
            case 51:
                if ("layout/activity_get_cash_0".equals(obj)) {
                    return new SingleLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_get_cash is invalid. Received: " + obj);
            case 52:
                if ("layout/activity_get_invoice_0".equals(obj)) {
                    return new InvoiceFormBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_get_invoice is invalid. Received: " + obj);
            case 53:
                if ("layout/activity_gsfbnljbf_0".equals(obj)) {
                    return new ChartTableBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gsfbnljbf is invalid. Received: " + obj);
            case 54:
                if ("layout/activity_gzqbnljbf_0".equals(obj)) {
                    return new ReportChartBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gzqbnljbf is invalid. Received: " + obj);
            case 55:
                if ("layout/activity_installment_recorder_0".equals(obj)) {
                    return new RecyclerItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_installment_recorder is invalid. Received: " + obj);
            // Index 56 comes from key 2131427433. getLayoutId returns
            // R.layout.activity_insurance_daikou_list for its tag.
            case 56:
                if ("layout/activity_insurance_daikou_list_0".equals(obj)) {
                    return new ClaimInfoItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_insurance_daikou_list is invalid. Received: " + obj);
            case 57:
                if ("layout/activity_insurance_order_list_0".equals(obj)) {
                    return new ExamResultBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_insurance_order_list is invalid. Received: " + obj);
            case 58:
                if ("layout/activity_insurance_renewal_daikou_open_list_0".equals(obj)) {
                    return new ConstraintPanelBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_insurance_renewal_daikou_open_list is invalid. Received: " + obj);
            case 59:
                if ("layout/activity_invoice_detail_0".equals(obj)) {
                    return new InvoiceDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + obj);
            case 60:
                if ("layout/activity_jiakb_order_list_0".equals(obj)) {
                    return new LearningProgressBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_jiakb_order_list is invalid. Received: " + obj);
            case 61:
                if ("layout/activity_kpixls_0".equals(obj)) {
                    return new RpcFilterBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_kpixls is invalid. Received: " + obj);
            case 62:
                if ("layout/activity_loginv2_0".equals(obj)) {
                    return new LoginActivityV2Binding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_loginv2 is invalid. Received: " + obj);
            // Index 63 comes from key 2131427441. The tag it accepts, "layout/activity_main_0", is
            // the 63rd entry of InnerLayoutIdLookup.
            case 63:
                if ("layout/activity_main_0".equals(obj)) {
                    return new MainNavigationBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + obj);
            case 64:
                if ("layout/activity_manual_signature_0".equals(obj)) {
                    return new HandwritingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manual_signature is invalid. Received: " + obj);
            case 65:
                if ("layout/activity_message_center_0".equals(obj)) {
                    return new TabLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + obj);
            case 66:
                if ("layout/activity_my_client_0".equals(obj)) {
                    return new ConstraintRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_client is invalid. Received: " + obj);
            case 67:
                if ("layout/activity_my_rank_0".equals(obj)) {
                    return new MyRankBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_rank is invalid. Received: " + obj);
            case 68:
                if ("layout/activity_my_riches_0".equals(obj)) {
                    return new MyRichesBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_riches is invalid. Received: " + obj);
            case 69:
                if ("layout/activity_new_order_promotion_0".equals(obj)) {
                    return new ClaimHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_order_promotion is invalid. Received: " + obj);
            case 70:
                if ("layout/activity_notification_0".equals(obj)) {
                    return new WebViewBinding5(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + obj);
            // Index 71 comes from key 2131427454. getLayoutId returns R.layout.order_detail for
            // this tag.
            case 71:
                if ("layout/activity_order_detail_0".equals(obj)) {
                    return new ActivityOrderDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + obj);
            case 72:
                if ("layout/activity_order_foroperate_item_0".equals(obj)) {
                    return new RadioGroupBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_foroperate_item is invalid. Received: " + obj);
            case 73:
                if ("layout/activity_out_reg_0".equals(obj)) {
                    return new OutRegBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_out_reg is invalid. Received: " + obj);
            case 74:
                if ("layout/activity_paper_order_ins_pay_0".equals(obj)) {
                    return new OrderListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_paper_order_ins_pay is invalid. Received: " + obj);
            case 75:
                if ("layout/activity_paper_order_pay_0".equals(obj)) {
                    return new ClaimDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_paper_order_pay is invalid. Received: " + obj);
            case 76:
                if ("layout/activity_pay_result_0".equals(obj)) {
                    return new GuidelineCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + obj);
            case 77:
                if ("layout/activity_pay_share_0".equals(obj)) {
                    return new RenewalFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_share is invalid. Received: " + obj);
            case 78:
                if ("layout/activity_pdf_viewer_0".equals(obj)) {
                    return new PdfViewerBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + obj);
            case 79:
                if ("layout/activity_personal_achieve_0".equals(obj)) {
                    return new SlidingTabBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_achieve is invalid. Received: " + obj);
            case 80:
                if ("layout/activity_persornal_message_detail_0".equals(obj)) {
                    return new NotificationMsgBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_persornal_message_detail is invalid. Received: " + obj);
            case 81:
                if ("layout/activity_pptlist_0".equals(obj)) {
                    return new PptListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pptlist is invalid. Received: " + obj);
            case 82:
                if ("layout/activity_pptlist_after_0".equals(obj)) {
                    return new PptListAfterBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pptlist_after is invalid. Received: " + obj);
            case 83:
                if ("layout/activity_pptlist_after_item_0".equals(obj)) {
                    return new TrainingListItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pptlist_after_item is invalid. Received: " + obj);
            case 84:
                if ("layout/activity_pptlist_before_0".equals(obj)) {
                    return new PptListBeforeActivityBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pptlist_before is invalid. Received: " + obj);
            case 85:
                if ("layout/activity_pptlist_before_again_0".equals(obj)) {
                    return new PptListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pptlist_before_again is invalid. Received: " + obj);
            case 86:
                if ("layout/activity_pptlist_before_again_item_0".equals(obj)) {
                    return new StudyDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pptlist_before_again_item is invalid. Received: " + obj);
            case 87:
                if ("layout/activity_pptlist_before_item_0".equals(obj)) {
                    return new TrainingContentItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pptlist_before_item is invalid. Received: " + obj);
            // Index 88 comes from key 2131427471.
            case 88:
                if ("layout/activity_practice_certificate_0".equals(obj)) {
                    return new DetailScrollBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_practice_certificate is invalid. Received: " + obj);
            case 89:
                if ("layout/activity_product_poster_0".equals(obj)) {
                    return new ProfileHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_poster is invalid. Received: " + obj);
            case 90:
                if ("layout/activity_product_poster_01_0".equals(obj)) {
                    return new ProfileHeaderBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_poster_01 is invalid. Received: " + obj);
            case 91:
                if ("layout/activity_protocol_0".equals(obj)) {
                    return new InsuranceFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + obj);
            case 92:
                if ("layout/activity_quickmark_0".equals(obj)) {
                    return new ConstraintImageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_quickmark is invalid. Received: " + obj);
            case 93:
                if ("layout/activity_renewal_select_product_0".equals(obj)) {
                    return new RenewalFilterBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_renewal_select_product is invalid. Received: " + obj);
            case 94:
                if ("layout/activity_renewal_select_product_two_0".equals(obj)) {
                    return new RenewalSelectProductsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_renewal_select_product_two is invalid. Received: " + obj);
            // Index 95 comes from key 2131427482, with key 2131427481 just before it absent. For
            // this tag, getLayoutId returns R.layout.spania_activity_scan_pay.
            case 95:
                if ("layout/activity_scanpaymark_0".equals(obj)) {
                    return new ItemIconBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_scanpaymark is invalid. Received: " + obj);
            case 96:
                if ("layout/activity_search_ana_order_0".equals(obj)) {
                    return new InsuredDateBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_ana_order is invalid. Received: " + obj);
            case 97:
                if ("layout/activity_search_clue_0".equals(obj)) {
                    return new SearchClueBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_clue is invalid. Received: " + obj);
            case 98:
                if ("layout/activity_search_dan_zheng_manage_0".equals(obj)) {
                    return new SearchDanZhengBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_dan_zheng_manage is invalid. Received: " + obj);
            case 99:
                if ("layout/activity_search_for_ope_0".equals(obj)) {
                    return new OrderQueryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_for_ope is invalid. Received: " + obj);
            // Index 100 comes from key 2131427487 and is the last case here. Index 101 belongs to
            // the next method.
            case 100:
                if ("layout/activity_search_his_0".equals(obj)) {
                    return new ApplicantFormBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_his is invalid. Received: " + obj);
            // Null for an index outside 51 to 100. getDataBinder sends only that range here.
            default:
                return null;
        }
    }

    /**
     * Handles indexes 101 to 150, each guarded by its own tag string.
     */
    private ViewDataBinding createBindingFor101To150(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            // Index 101 comes from key 2131427488, reached because (101 - 1) / 50 = 2.
            case 101:
                if ("layout/activity_search_my_dan_zheng_0".equals(obj)) {
                    return new SearchMyDanZhengBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_my_dan_zheng is invalid. Received: " + obj);
            case 102:
                if ("layout/activity_search_order_0".equals(obj)) {
                    return new SearchOrderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + obj);
            case 103:
                if ("layout/activity_search_renewal_0".equals(obj)) {
                    return new RenewalSearchBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_renewal is invalid. Received: " + obj);
            case 104:
                if ("layout/activity_select_bank_0".equals(obj)) {
                    return new RecyclerEditBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_bank is invalid. Received: " + obj);
            case 105:
                if ("layout/activity_select_pic_0".equals(obj)) {
                    return new TwoButtonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_pic is invalid. Received: " + obj);
            case 106:
                if ("layout/activity_show_bank_card_0".equals(obj)) {
                    return new BankCardBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_bank_card is invalid. Received: " + obj);
            case 107:
                if ("layout/activity_sms_order_history_0".equals(obj)) {
                    return new RefreshListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sms_order_history is invalid. Received: " + obj);
            case 108:
                if ("layout/activity_stat_filter_0".equals(obj)) {
                    return new SearchListBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_stat_filter is invalid. Received: " + obj);
            case 109:
                if ("layout/activity_static_poster_0".equals(obj)) {
                    return new ScrollImageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_static_poster is invalid. Received: " + obj);
            case 110:
                if ("layout/activity_surrender_detail_0".equals(obj)) {
                    return new HomePageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_surrender_detail is invalid. Received: " + obj);
            case 111:
                if ("layout/activity_technical_manual_0".equals(obj)) {
                    return new FilePreviewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_technical_manual is invalid. Received: " + obj);
            case 112:
                if ("layout/activity_test_0".equals(obj)) {
                    return new SimpleTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + obj);
            // Index 113 comes from key 2131427504.
            case 113:
                if ("layout/activity_train_video_display_0".equals(obj)) {
                    return new VideoClaimBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_video_display is invalid. Received: " + obj);
            case 114:
                if ("layout/activity_training_adm_0".equals(obj)) {
                    return new PersonalInfoItemsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_training_adm is invalid. Received: " + obj);
            case 115:
                if ("layout/activity_user_info_0".equals(obj)) {
                    return new UserInfoBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + obj);
            case 116:
                if ("layout/activity_video_player_0".equals(obj)) {
                    return new VideoPlayerBindingImpl2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + obj);
            case 117:
                if ("layout/activity_web_protocol_0".equals(obj)) {
                    return new WebViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_protocol is invalid. Received: " + obj);
            case 118:
                if ("layout/activity_web_view_0".equals(obj)) {
                    return new WebViewBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + obj);
            case 119:
                if ("layout/activity_with_rish_0".equals(obj)) {
                    return new WithRishBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_with_rish is invalid. Received: " + obj);
            // Index 120 comes from key 2131427513. getLayoutId returns
            // R.layout.activity_table_data2 for its tag.
            case 120:
                if ("layout/activity_ygsxgx_0".equals(obj)) {
                    return new ProductFilterBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ygsxgx is invalid. Received: " + obj);
            case 121:
                if ("layout/adapter_with_rish_0".equals(obj)) {
                    return new CardItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_with_rish is invalid. Received: " + obj);
            case 122:
                if ("layout/ana_order_item_0".equals(obj)) {
                    return new WaitOperateOrderItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ana_order_item is invalid. Received: " + obj);
            case 123:
                if ("layout/ana_war_item_0".equals(obj)) {
                    return new WarrantyItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ana_war_item is invalid. Received: " + obj);
            case 124:
                if ("layout/bind_select_item_0".equals(obj)) {
                    return new TitleBarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bind_select_item is invalid. Received: " + obj);
            case 125:
                if ("layout/blue_tooth_history_item_0".equals(obj)) {
                    return new SimpleInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blue_tooth_history_item is invalid. Received: " + obj);
            // Index 126 comes from key 2131427524. Its tag is the 126th map entry, which
            // getLayoutId resolves to R.layout.cer_test_result.
            case 126:
                if ("layout/cer_complet_layout_0".equals(obj)) {
                    return new CerTestResultBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cer_complet_layout is invalid. Received: " + obj);
            case 127:
                if ("layout/claim_assessment_datalist_item_0".equals(obj)) {
                    return new RoundCheckBoxLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_assessment_datalist_item is invalid. Received: " + obj);
            case 128:
                if ("layout/claim_assessment_datalist_item_child_0".equals(obj)) {
                    return new CheckBoxItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_assessment_datalist_item_child is invalid. Received: " + obj);
            case 129:
                if ("layout/claim_assessment_datalist_item_child_check_0".equals(obj)) {
                    return new TextRowBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_assessment_datalist_item_child_check is invalid. Received: " + obj);
            case 130:
                if ("layout/claim_assessment_datalist_item_child_other_0".equals(obj)) {
                    return new LabelValueBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_assessment_datalist_item_child_other is invalid. Received: " + obj);
            case 131:
                if ("layout/claim_input_account_photo_item_0".equals(obj)) {
                    return new ThreeTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_input_account_photo_item is invalid. Received: " + obj);
            case 132:
                if ("layout/claim_list_item_0".equals(obj)) {
                    return new ClaimProjectBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for claim_list_item is invalid. Received: " + obj);
            case 133:
                if ("layout/dan_zheng_del_dialog_0".equals(obj)) {
                    return new DanZhengDelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dan_zheng_del_dialog is invalid. Received: " + obj);
            case 134:
                if ("layout/dan_zheng_lose_dialog_0".equals(obj)) {
                    return new CertDeleteBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dan_zheng_lose_dialog is invalid. Received: " + obj);
            case 135:
                if ("layout/dan_zheng_manage_search_item_0".equals(obj)) {
                    return new CertifyDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dan_zheng_manage_search_item is invalid. Received: " + obj);
            case 136:
                if ("layout/dan_zheng_search_item_0".equals(obj)) {
                    return new CertifyInfoBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dan_zheng_search_item is invalid. Received: " + obj);
            case 137:
                if ("layout/day_order_item_0".equals(obj)) {
                    return new OrderOperateItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for day_order_item is invalid. Received: " + obj);
            // Index 138 comes from key 2131427555, the first key after the fifteen-key gap in
            // layoutIds.
            case 138:
                if ("layout/dialog_fragment_act_rank_rule_0".equals(obj)) {
                    return new AvatarCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_act_rank_rule is invalid. Received: " + obj);
            case 139:
                if ("layout/dialog_fragment_address_choice_0".equals(obj)) {
                    return new GuidelineListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_address_choice is invalid. Received: " + obj);
            case 140:
                if ("layout/dialog_fragment_cert_num_user_info_list_0".equals(obj)) {
                    return new RecyclerListBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_cert_num_user_info_list is invalid. Received: " + obj);
            case 141:
                if ("layout/dialog_fragment_change_env_0".equals(obj)) {
                    return new StatisticsItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_change_env is invalid. Received: " + obj);
            case 142:
                if ("layout/dialog_fragment_check_phone_0".equals(obj)) {
                    return new EditProfileBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_check_phone is invalid. Received: " + obj);
            case 143:
                if ("layout/dialog_fragment_client_detail_0".equals(obj)) {
                    return new ClientDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_client_detail is invalid. Received: " + obj);
            case 144:
                if ("layout/dialog_fragment_clue_follow_up_0".equals(obj)) {
                    return new ProfileDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_clue_follow_up is invalid. Received: " + obj);
            case 145:
                if ("layout/dialog_fragment_common_0".equals(obj)) {
                    return new ProductItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_common is invalid. Received: " + obj);
            case 146:
                if ("layout/dialog_fragment_common_progress_0".equals(obj)) {
                    return new ProgressBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_common_progress is invalid. Received: " + obj);
            case 147:
                if ("layout/dialog_fragment_delete_electronic_order_0".equals(obj)) {
                    return new ProfileEditBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_delete_electronic_order is invalid. Received: " + obj);
            // Index 148 comes from key 2131427565.
            case 148:
                if ("layout/dialog_fragment_grey_user_0".equals(obj)) {
                    return new ConstraintDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_grey_user is invalid. Received: " + obj);
            case 149:
                if ("layout/dialog_fragment_health_service_info_0".equals(obj)) {
                    return new InsuranceInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_health_service_info is invalid. Received: " + obj);
            // Index 150 comes from key 2131427567 and is the last case of this block.
            case 150:
                if ("layout/dialog_fragment_history_order_list_0".equals(obj)) {
                    return new RecyclerListBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_history_order_list is invalid. Received: " + obj);
            // Null for an index outside 101 to 150.
            default:
                return null;
        }
    }

    /**
     * Handles indexes 151 to 200 with the same tag-then-construct pattern.
     */
    private ViewDataBinding createBindingFor151To200(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            // Index 151 comes from key 2131427568, because (151 - 1) / 50 = 3.
            case 151:
                if ("layout/dialog_fragment_house_info_search_0".equals(obj)) {
                    return new OrderInputFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_house_info_search is invalid. Received: " + obj);
            case 152:
                if ("layout/dialog_fragment_main_ad_0".equals(obj)) {
                    return new BannerItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_main_ad is invalid. Received: " + obj);
            case 153:
                if ("layout/dialog_fragment_progress_bar_0".equals(obj)) {
                    return new ProgressBarLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_progress_bar is invalid. Received: " + obj);
            case 154:
                if ("layout/dialog_fragment_reinsurance_0".equals(obj)) {
                    return new RecyclerLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_reinsurance is invalid. Received: " + obj);
            case 155:
                if ("layout/dialog_fragment_renewal_reinsurance_0".equals(obj)) {
                    return new RecyclerPanelBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_renewal_reinsurance is invalid. Received: " + obj);
            case 156:
                if ("layout/dialog_fragment_set_donot_disturb_0".equals(obj)) {
                    return new FormItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_set_donot_disturb is invalid. Received: " + obj);
            case 157:
                if ("layout/dialog_fragment_yg_shuanglu_app_download_0".equals(obj)) {
                    return new ImageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_yg_shuanglu_app_download is invalid. Received: " + obj);
            // Index 158 comes from key 2131427581, after the six absent keys below it.
            case 158:
                if ("layout/dialog_up_order_pic_0".equals(obj)) {
                    return new PaymentInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_up_order_pic is invalid. Received: " + obj);
            case 159:
                if ("layout/ebao_classic_hot_search_item_0".equals(obj)) {
                    return new HotQuestionItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ebao_classic_hot_search_item is invalid. Received: " + obj);
            case 160:
                if ("layout/ebao_classic_search_history_item_0".equals(obj)) {
                    return new IconTextBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ebao_classic_search_history_item is invalid. Received: " + obj);
            case 161:
                if ("layout/ebao_classic_search_item_0".equals(obj)) {
                    return new QaInputBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ebao_classic_search_item is invalid. Received: " + obj);
            case 162:
                if ("layout/ebao_classic_user_browse_question_item_0".equals(obj)) {
                    return new BrowseQuestionBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ebao_classic_user_browse_question_item is invalid. Received: " + obj);
            case 163:
                if ("layout/for_order_list_item_0".equals(obj)) {
                    return new OrderOperateItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for for_order_list_item is invalid. Received: " + obj);
            case 164:
                if ("layout/for_order_list_item_pre_pay_0".equals(obj)) {
                    return new OrderPrePayBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for for_order_list_item_pre_pay is invalid. Received: " + obj);
            case 165:
                if ("layout/for_order_list_item_pre_pay_item_0".equals(obj)) {
                    return new OrderPrePayItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for for_order_list_item_pre_pay_item is invalid. Received: " + obj);
            case 166:
                if ("layout/fragment_achieve_product_0".equals(obj)) {
                    return new LinearContainerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_achieve_product is invalid. Received: " + obj);
            case 167:
                if ("layout/fragment_ana_order_list_0".equals(obj)) {
                    return new RefreshListBinding6(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ana_order_list is invalid. Received: " + obj);
            case 168:
                if ("layout/fragment_ana_warranty_list_0".equals(obj)) {
                    return new RefreshListBindingImpl2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ana_warranty_list is invalid. Received: " + obj);
            case 169:
                if ("layout/fragment_analogy_train_examination_0".equals(obj)) {
                    return new TrainExamBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_analogy_train_examination is invalid. Received: " + obj);
            case 170:
                if ("layout/fragment_analogy_train_examination_parsing_0".equals(obj)) {
                    return new TrainExamDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_analogy_train_examination_parsing is invalid. Received: " + obj);
            case 171:
                if ("layout/fragment_analyze_0".equals(obj)) {
                    return new TabLayoutBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_analyze is invalid. Received: " + obj);
            // Index 172 comes from key 2131427601. Its tag, "layout/fragment_bank_0", is the 172nd
            // entry in InnerLayoutIdLookup.
            case 172:
                if ("layout/fragment_bank_0".equals(obj)) {
                    return new PagerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank is invalid. Received: " + obj);
            case 173:
                if ("layout/fragment_base_0".equals(obj)) {
                    return new OrderActionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + obj);
            case 174:
                if ("layout/fragment_basic_information_0".equals(obj)) {
                    return new BasicInformationBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_basic_information is invalid. Received: " + obj);
            case 175:
                if ("layout/fragment_bind_bank_0".equals(obj)) {
                    return new BindBankCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bind_bank is invalid. Received: " + obj);
            // Index 176 comes from key 2131427605.
            case 176:
                if ("layout/fragment_checkout_0".equals(obj)) {
                    return new ContainerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + obj);
            case 177:
                if ("layout/fragment_claim_list_0".equals(obj)) {
                    return new ClaimListBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_claim_list is invalid. Received: " + obj);
            case 178:
                if ("layout/fragment_company_rank_0".equals(obj)) {
                    return new RankItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_company_rank is invalid. Received: " + obj);
            case 179:
                if ("layout/fragment_country_rank_0".equals(obj)) {
                    return new RankItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_country_rank is invalid. Received: " + obj);
            case 180:
                if ("layout/fragment_create_order_0".equals(obj)) {
                    return new OrderDetailBinding5(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + obj);
            case 181:
                if ("layout/fragment_fast_service_0".equals(obj)) {
                    return new ScrollFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fast_service is invalid. Received: " + obj);
            case 182:
                if ("layout/fragment_jiakb_2_order_list_0".equals(obj)) {
                    return new DetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jiakb_2_order_list is invalid. Received: " + obj);
            case 183:
                if ("layout/fragment_jiakb_order_list_0".equals(obj)) {
                    return new ClaimDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jiakb_order_list is invalid. Received: " + obj);
            case 184:
                if ("layout/fragment_key_products_0".equals(obj)) {
                    return new KeyProductsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_key_products is invalid. Received: " + obj);
            // Index 185 comes from key 2131427617. Keys 2131427615 and 2131427616 are absent.
            case 185:
                if ("layout/fragment_my_bank_card_0".equals(obj)) {
                    return new BankCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_bank_card is invalid. Received: " + obj);
            case 186:
                if ("layout/fragment_my_performance_0".equals(obj)) {
                    return new CommissionPerformanceBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_performance is invalid. Received: " + obj);
            case 187:
                if ("layout/fragment_net_rank_0".equals(obj)) {
                    return new SimpleLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_net_rank is invalid. Received: " + obj);
            case 188:
                if ("layout/fragment_new_order_promotion_0".equals(obj)) {
                    return new RegisterAgentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_order_promotion is invalid. Received: " + obj);
            case 189:
                if ("layout/fragment_order_0".equals(obj)) {
                    return new TabPagerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + obj);
            case 190:
                if ("layout/fragment_order_for_operate_0".equals(obj)) {
                    return new ForOperateOrderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_for_operate is invalid. Received: " + obj);
            case 191:
                if ("layout/fragment_order_his_0".equals(obj)) {
                    return new FilterListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_his is invalid. Received: " + obj);
            case 192:
                if ("layout/fragment_order_search_0".equals(obj)) {
                    return new RefreshListBinding5(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_search is invalid. Received: " + obj);
            case 193:
                if ("layout/fragment_order_tab_0".equals(obj)) {
                    return new TabViewPagerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_tab is invalid. Received: " + obj);
            case 194:
                if ("layout/fragment_order_to_be_con_ins_0".equals(obj)) {
                    return new RecyclerRefreshBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_to_be_con_ins is invalid. Received: " + obj);
            case 195:
                if ("layout/fragment_personal_0".equals(obj)) {
                    return new PersonalInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + obj);
            case 196:
                if ("layout/fragment_personal_business_message_0".equals(obj)) {
                    return new SwipeListLinearBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_business_message is invalid. Received: " + obj);
            case 197:
                if ("layout/fragment_personal_data_alert_0".equals(obj)) {
                    return new RefreshListBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_data_alert is invalid. Received: " + obj);
            case 198:
                if ("layout/fragment_personal_day_message_0".equals(obj)) {
                    return new SlideListBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_day_message is invalid. Received: " + obj);
            case 199:
                if ("layout/fragment_personal_mc_expand_item_0".equals(obj)) {
                    return new SimpleItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_mc_expand_item is invalid. Received: " + obj);
            // Index 200 comes from key 2131427633 and is the last case of this block.
            case 200:
                if ("layout/fragment_personal_mc_list_item_0".equals(obj)) {
                    return new LinearContentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_mc_list_item is invalid. Received: " + obj);
            // Null for an index outside 151 to 200.
            default:
                return null;
        }
    }

    /**
     * Handles indexes 201 to 250. Unlike the earlier blocks, cases 234 and 248 to 250 build their
     * bindings from a one-element View array.
     */
    private ViewDataBinding createBindingFor201To250(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            // Index 201 comes from key 2131427635, because (201 - 1) / 50 = 4.
            case 201:
                if ("layout/fragment_practice_test_0".equals(obj)) {
                    return new PersonalSettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_practice_test is invalid. Received: " + obj);
            case 202:
                if ("layout/fragment_renewal_listv2_0".equals(obj)) {
                    return new CompanyBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_renewal_listv2 is invalid. Received: " + obj);
            case 203:
                if ("layout/fragment_statistic_0".equals(obj)) {
                    return new WebViewBinding7(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statistic is invalid. Received: " + obj);
            case 204:
                if ("layout/fragment_statistic_v2_0".equals(obj)) {
                    return new SettingsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statistic_v2 is invalid. Received: " + obj);
            case 205:
                if ("layout/fragment_the_agency_agreement_0".equals(obj)) {
                    return new InsideProtocolFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_the_agency_agreement is invalid. Received: " + obj);
            case 206:
                if ("layout/his_order_item_0".equals(obj)) {
                    return new WaitOperateOrderItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for his_order_item is invalid. Received: " + obj);
            // Index 207 comes from key 2131427645. The key just below it, 2131427644, is absent.
            case 207:
                if ("layout/ins_search_item_0".equals(obj)) {
                    return new OrderItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ins_search_item is invalid. Received: " + obj);
            case 208:
                if ("layout/insured_detail_item_0".equals(obj)) {
                    return new InsuredDetailItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for insured_detail_item is invalid. Received: " + obj);
            case 209:
                if ("layout/item_act_rank_0".equals(obj)) {
                    return new StatusCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_act_rank is invalid. Received: " + obj);
            case 210:
                if ("layout/item_act_rank_content_0".equals(obj)) {
                    return new ActRankItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_act_rank_content is invalid. Received: " + obj);
            case 211:
                if ("layout/item_act_rank_footer_0".equals(obj)) {
                    return new SimpleImageTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_act_rank_footer is invalid. Received: " + obj);
            case 212:
                if ("layout/item_act_rank_header_0".equals(obj)) {
                    return new ActRankItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_act_rank_header is invalid. Received: " + obj);
            case 213:
                if ("layout/item_address_text_0".equals(obj)) {
                    return new TextCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_address_text is invalid. Received: " + obj);
            case 214:
                if ("layout/item_basic_order_list_0".equals(obj)) {
                    return new OrderInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_basic_order_list is invalid. Received: " + obj);
            case 215:
                if ("layout/item_basic_policy_list_0".equals(obj)) {
                    return new InfoLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_basic_policy_list is invalid. Received: " + obj);
            case 216:
                if ("layout/item_cert_num_user_info_0".equals(obj)) {
                    return new SummaryTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cert_num_user_info is invalid. Received: " + obj);
            // Index 217 comes from key 2131427659. For this tag, getLayoutId returns
            // R.layout.client_detail_item.
            case 217:
                if ("layout/item_client_detail_info_0".equals(obj)) {
                    return new ClientDetailItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_client_detail_info is invalid. Received: " + obj);
            case 218:
                if ("layout/item_commission_info_0".equals(obj)) {
                    return new CommissionItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_commission_info is invalid. Received: " + obj);
            case 219:
                if ("layout/item_commission_info_footer_0".equals(obj)) {
                    return new SettingHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_commission_info_footer is invalid. Received: " + obj);
            case 220:
                if ("layout/item_common_footer_0".equals(obj)) {
                    return new SimpleTextBindingImpl2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_common_footer is invalid. Received: " + obj);
            // Index 221 comes from key 2131427667, after four absent keys.
            case 221:
                if ("layout/item_create_order_collect_product_0".equals(obj)) {
                    return new StatsPanelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_create_order_collect_product is invalid. Received: " + obj);
            case 222:
                if ("layout/item_history_order_list_0".equals(obj)) {
                    return new ExamQuestionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_history_order_list is invalid. Received: " + obj);
            case 223:
                if ("layout/item_house_search_result_0".equals(obj)) {
                    return new ConstraintItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_house_search_result is invalid. Received: " + obj);
            case 224:
                if ("layout/item_house_search_select_ele_0".equals(obj)) {
                    return new CardTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_house_search_select_ele is invalid. Received: " + obj);
            case 225:
                if ("layout/item_installment_recorder_0".equals(obj)) {
                    return new PolicyInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_installment_recorder is invalid. Received: " + obj);
            case 226:
                if ("layout/item_installment_recorder_header_0".equals(obj)) {
                    return new ThreeTextItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_installment_recorder_header is invalid. Received: " + obj);
            case 227:
                if ("layout/item_insurance_order_info_0".equals(obj)) {
                    return new DetailTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_insurance_order_info is invalid. Received: " + obj);
            case 228:
                if ("layout/item_insurance_renewal_daikou_open_info_0".equals(obj)) {
                    return new SummaryBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_insurance_renewal_daikou_open_info is invalid. Received: " + obj);
            case 229:
                if ("layout/item_insurance_renewal_order_daikou_info_0".equals(obj)) {
                    return new DetailInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_insurance_renewal_order_daikou_info is invalid. Received: " + obj);
            case 230:
                if ("layout/item_insurance_text_0".equals(obj)) {
                    return new InfoItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_insurance_text is invalid. Received: " + obj);
            case 231:
                if ("layout/item_jiakb_2_order_info_0".equals(obj)) {
                    return new TextGridLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_jiakb_2_order_info is invalid. Received: " + obj);
            case 232:
                if ("layout/item_jiakb_order_info_0".equals(obj)) {
                    return new OrderSummaryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_jiakb_order_info is invalid. Received: " + obj);
            case 233:
                if ("layout/item_jiakb_service_info_0".equals(obj)) {
                    return new SettingsPanelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_jiakb_service_info is invalid. Received: " + obj);
            // Index 234 is one of the multi-root layouts, but this single-view path still serves
            // it.
            case 234:
                if ("layout/item_main_banner_0".equals(obj)) {
                    // The lone root is wrapped in a new one-element array, because this binding
                    // class is built from a View array. The view-array overload passes its own
                    // array for the same index.
                    return new InfoGroupBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for item_main_banner is invalid. Received: " + obj);
            case 235:
                if ("layout/item_my_client_0".equals(obj)) {
                    return new ProfileCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_client is invalid. Received: " + obj);
            case 236:
                if ("layout/item_order_detail_service_info_0".equals(obj)) {
                    return new OrderDetailBinding6(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_detail_service_info is invalid. Received: " + obj);
            case 237:
                if ("layout/item_order_detail_service_info_empty_0".equals(obj)) {
                    return new SimpleLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_detail_service_info_empty is invalid. Received: " + obj);
            case 238:
                if ("layout/item_order_item_select_0".equals(obj)) {
                    return new ItemImageTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_item_select is invalid. Received: " + obj);
            case 239:
                if ("layout/item_paper_document_0".equals(obj)) {
                    return new TextCardAltBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_paper_document is invalid. Received: " + obj);
            case 240:
                if ("layout/item_pay_way_0".equals(obj)) {
                    return new ImageCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_way is invalid. Received: " + obj);
            // Index 241 comes from key 2131427696. getLayoutId returns R.layout.image_text4 for
            // its tag.
            case 241:
                if ("layout/item_qa_history_content_0".equals(obj)) {
                    return new IconTextBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_qa_history_content is invalid. Received: " + obj);
            case 242:
                if ("layout/item_reinsurance_0".equals(obj)) {
                    return new DetailGridBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_reinsurance is invalid. Received: " + obj);
            case 243:
                if ("layout/item_renewal_reinsurance_list_0".equals(obj)) {
                    return new InfoItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_renewal_reinsurance_list is invalid. Received: " + obj);
            case 244:
                if ("layout/item_surrender_amount_body_0".equals(obj)) {
                    return new InfoGridBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_surrender_amount_body is invalid. Received: " + obj);
            case 245:
                if ("layout/item_surrender_amount_footer_0".equals(obj)) {
                    return new InsuranceDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_surrender_amount_footer is invalid. Received: " + obj);
            case 246:
                if ("layout/item_surrender_amount_header_0".equals(obj)) {
                    return new DetailTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_surrender_amount_header is invalid. Received: " + obj);
            case 247:
                if ("layout/item_text_0".equals(obj)) {
                    return new SingleTextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + obj);
            // Index 248 starts the run of multi-root layouts, which ends at 253 in the next
            // method.
            case 248:
                if ("layout/layout_client_detail_item_0".equals(obj)) {
                    // Wrapped into a one-element array the same way as in case 234.
                    return new ViewArrayBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_client_detail_item is invalid. Received: " + obj);
            case 249:
                if ("layout/layout_insurance_template_radio_view_0".equals(obj)) {
                    return new RadioGroupBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_insurance_template_radio_view is invalid. Received: " + obj);
            // Index 250 is the last case here and the last multi-root index in this method.
            // Indexes 251 to 253 continue in createBindingFor251To270.
            case 250:
                if ("layout/layout_insurance_template_title_0".equals(obj)) {
                    return new ProfileHeaderBinding2(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_insurance_template_title is invalid. Received: " + obj);
            // Null for an index outside 201 to 250.
            default:
                return null;
        }
    }

    /**
     * Handles indexes 251 to 270. Cases 251 to 253 sit in the outer switch and wrap the view in an
     * array. Cases 254 to 270 sit in a nested switch under the outer default and take the view
     * directly.
     */
    private ViewDataBinding createBindingFor251To270(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        switch (i) {
            // Index 251 comes from key 2131427720, because (251 - 1) / 50 = 5.
            case 251:
                if ("layout/layout_jiakb_info_row_0".equals(obj)) {
                    // Wrapped in an array, as for every multi-root index in the single-view path.
                    return new MultiViewBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_jiakb_info_row is invalid. Received: " + obj);
            case 252:
                if ("layout/layout_order_input_0".equals(obj)) {
                    return new InputRowBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_order_input is invalid. Received: " + obj);
            // Index 253 comes from key 2131427727 and is the last multi-root index.
            case 253:
                if ("layout/layout_register_agent_input_0".equals(obj)) {
                    return new EditFieldsBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_register_agent_input is invalid. Received: " + obj);
            // Any index other than 251 to 253 falls into this default and is matched again by the
            // inner switch. So 254 to 270 behave as if they were cases of the outer switch.
            default:
                switch (i) {
                    // Index 254 comes from key 2131427786, after the fifty-eight-key gap.
                    case 254:
                        if ("layout/my_riches_bill_item_0".equals(obj)) {
                            return new WalletBillBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for my_riches_bill_item is invalid. Received: " + obj);
                    case 255:
                        if ("layout/order_normal_item_0".equals(obj)) {
                            return new WaitOrderItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for order_normal_item is invalid. Received: " + obj);
                    case 256:
                        if ("layout/order_search_item_0".equals(obj)) {
                            return new OrderItemBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for order_search_item is invalid. Received: " + obj);
                    case 257:
                        if ("layout/popup_claims_details_0".equals(obj)) {
                            return new RecyclerListBinding3(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for popup_claims_details is invalid. Received: " + obj);
                    case 258:
                        if ("layout/popup_content_center_share_0".equals(obj)) {
                            return new OrderOptionsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for popup_content_center_share is invalid. Received: " + obj);
                    case 259:
                        if ("layout/products_list_item_0".equals(obj)) {
                            return new ProductItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for products_list_item is invalid. Received: " + obj);
                    // Index 260 comes from key 2131427841. Keys 2131427817 to 2131427840 are
                    // absent.
                    case 260:
                        if ("layout/rank_complex_list_item_0".equals(obj)) {
                            return new RankItemBinding4(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for rank_complex_list_item is invalid. Received: " + obj);
                    case 261:
                        if ("layout/rank_org_count_list_item_0".equals(obj)) {
                            return new RankItemBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for rank_org_count_list_item is invalid. Received: " + obj);
                    case 262:
                        if ("layout/rank_org_pre_list_item_0".equals(obj)) {
                            return new RankInfoBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for rank_org_pre_list_item is invalid. Received: " + obj);
                    case 263:
                        if ("layout/rank_org_pro_list_item_0".equals(obj)) {
                            return new RankItemBindingImpl2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for rank_org_pro_list_item is invalid. Received: " + obj);
                    case 264:
                        if ("layout/rank_person_list_item_0".equals(obj)) {
                            return new RankItemBinding5(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for rank_person_list_item is invalid. Received: " + obj);
                    case 265:
                        if ("layout/renewal_search_item_0".equals(obj)) {
                            return new RenewalWaitItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for renewal_search_item is invalid. Received: " + obj);
                    case 266:
                        if ("layout/renewal_select_products_list_item_0".equals(obj)) {
                            return new RenewalProductItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for renewal_select_products_list_item is invalid. Received: " + obj);
                    case 267:
                        if ("layout/renewal_select_products_list_item_two_0".equals(obj)) {
                            return new ProductItemBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for renewal_select_products_list_item_two is invalid. Received: " + obj);
                    // Index 268 comes from key 2131427869.
                    case 268:
                        if ("layout/sms_order_history_item_0".equals(obj)) {
                            return new PolicyRecordItemBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for sms_order_history_item is invalid. Received: " + obj);
                    case 269:
                        if ("layout/train_examination_result_item_0".equals(obj)) {
                            return new TrainExamBinding5(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for train_examination_result_item is invalid. Received: " + obj);
                    // Index 270 comes from key 2131427893 and is the highest index in layoutIds.
                    case 270:
                        if ("layout/train_examination_viewpager_item_0".equals(obj)) {
                            return new TrainExamAnswerBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for train_examination_viewpager_item is invalid. Received: " + obj);
                    // Null for an index matched by neither switch.
                    default:
                        return null;
                }
        }
    }
}
