/*
 * Maps integer type codes to new Fragment instances for the app's tabbed and paged screens. Each
 * factory method switches over its own family of constants, and the same number can pick different
 * screens in different methods, so a caller must pass a code from the family that belongs to the
 * method it calls. The count getters give the page totals for the paged methods, which return null
 * outside their cases, while most other methods fall back to a default fragment. The order,
 * product-detail and tip-detail methods also attach a Bundle that the new fragment reads by key.
 */
package com.midanor.jadewrench.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.ProductDetailBean;
import com.midanor.jadewrench.model.bean.TipDetailBean;
import com.midanor.jadewrench.ui.fragment.AftermarketFragment;
import com.midanor.jadewrench.ui.fragment.CreateGroupFragment;
import com.midanor.jadewrench.ui.fragment.DeviceFragment;
import com.midanor.jadewrench.ui.fragment.EmailRecoveryFragment;
import com.midanor.jadewrench.ui.fragment.EngineeringFragment;
import com.midanor.jadewrench.ui.fragment.FunctionFragment;
import com.midanor.jadewrench.ui.fragment.HomeForumFragment;
import com.midanor.jadewrench.ui.fragment.InspectCountryFragment;
import com.midanor.jadewrench.ui.fragment.InspectPictureFragment;
import com.midanor.jadewrench.ui.fragment.InspectProvinceFragment;
import com.midanor.jadewrench.ui.fragment.MaterialHomeFragment;
import com.midanor.jadewrench.ui.fragment.MaterialMineFragment;
import com.midanor.jadewrench.ui.fragment.MaterialReleaseFragment;
import com.midanor.jadewrench.ui.fragment.MessageFragment;
import com.midanor.jadewrench.ui.fragment.MtHomeFragment;
import com.midanor.jadewrench.ui.fragment.MtMineFragment;
import com.midanor.jadewrench.ui.fragment.MtMyResumeDeliveryFragment;
import com.midanor.jadewrench.ui.fragment.MtMyResumeInviteFragment;
import com.midanor.jadewrench.ui.fragment.MtMyResumeListFragment;
import com.midanor.jadewrench.ui.fragment.MtMyTalentCheckFragment;
import com.midanor.jadewrench.ui.fragment.MtMyTalentInviteFragment;
import com.midanor.jadewrench.ui.fragment.MtMyTalentRecruitListFragment;
import com.midanor.jadewrench.ui.fragment.MtReleaseFragment;
import com.midanor.jadewrench.ui.fragment.MtTalentPersonalListFragment;
import com.midanor.jadewrench.ui.fragment.MtTalentSpecialListFragment;
import com.midanor.jadewrench.ui.fragment.MtTalentTaskListFragment;
import com.midanor.jadewrench.ui.fragment.MyOrderFragment;
import com.midanor.jadewrench.ui.fragment.NewHomeFragment;
import com.midanor.jadewrench.ui.fragment.NewPersonCenterFragment;
import com.midanor.jadewrench.ui.fragment.NewReleaseFragment;
import com.midanor.jadewrench.ui.fragment.PhoneRecoveryFragment;
import com.midanor.jadewrench.ui.fragment.ProductDetailFragment;
import com.midanor.jadewrench.ui.fragment.ProductSkuFragment;
import com.midanor.jadewrench.ui.fragment.ProjectInfoFragment;
import com.midanor.jadewrench.ui.fragment.RecoveryHomeFragment;
import com.midanor.jadewrench.ui.fragment.RecoveryMineFragment;
import com.midanor.jadewrench.ui.fragment.RecoveryReleaseFragment3;
import com.midanor.jadewrench.ui.fragment.ReleaseTipFragment;
import com.midanor.jadewrench.ui.fragment.ResumeInformationFragment;
import com.midanor.jadewrench.ui.fragment.ScrapFragment;
import com.midanor.jadewrench.ui.fragment.SecurityRecoveryFragment;
import com.midanor.jadewrench.ui.fragment.Ta4PersonalFragment;
import com.midanor.jadewrench.ui.fragment.Tab1Trainingfragment1;
import com.midanor.jadewrench.ui.fragment.Tab1Trainingfragment2;
import com.midanor.jadewrench.ui.fragment.Tab1Trainingfragment3;
import com.midanor.jadewrench.ui.fragment.Tab2DeviceBuyFragment;
import com.midanor.jadewrench.ui.fragment.Tab2DeviceFindRentFragment;
import com.midanor.jadewrench.ui.fragment.Tab2DeviceRentFragment;
import com.midanor.jadewrench.ui.fragment.Tab2DeviceSaleFragment;
import com.midanor.jadewrench.ui.fragment.Tab2ScrapBuyFragment;
import com.midanor.jadewrench.ui.fragment.Tab2ScrapSaleFragment;
import com.midanor.jadewrench.ui.fragment.TipDetailCommentFragment;
import com.midanor.jadewrench.ui.fragment.TipDetailContentFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyBuildingBidListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyBuildingTenderListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyDesignBidListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyDesignTenderListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyEngineerBidListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyEngineerTenderListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyMaterialBidListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyMaterialTenderListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyTechnologyBidListFragment;
import com.midanor.jadewrench.ui.fragment.ZbMyTechnologyTenderListFragment;
import com.midanor.jadewrench.ui.fragment.interfaces.MtMyCommunicationFragment;
import com.midanor.jadewrench.ui.fragment.interfaces.MtMyConstructionteamListFragment;
import com.midanor.jadewrench.ui.fragment.interfaces.MtMyWorkersListFragment;

/**
 * Holds only static members, and every call builds a fresh fragment, so nothing is cached or
 * shared between calls.
 */
public class FragmentFactory {

    /**
     * Read by newInstance, where 0 to 2 share one switch with the project and tab codes below; any
     * clash with 3, 5, 6, 7, 10 to 14 or 101 would be a duplicate case label and would not
     * compile.
     */
    public static final int TYPE_RECOVERY_PHONE = 0; //手机恢复
    public static final int TYPE_RECOVERY_ANWSER = 1;//密保恢复
    public static final int TYPE_RECOVERY_EMAIL = 2;  //email恢复

    /**
     * Pager positions for createForInspectionData; getInspectionCount returns 3 to match these
     * three values.
     */
    public static final int INSPECTION_COUNTRY = 0; //国家检验
    public static final int INSPECTION_PROVINCE = 1;//省区县检验
    public static final int INSPECTION_PICTURE = 2;  //检验图片列表

    /**
     * Private because callers pass the pager position 0 to 3 directly; getDeviveCount returns 4 to
     * match.
     */
    private static final int DEVICE_SALE = 0;  //在售器械
    private static final int DEVICE_BUY = 1;  //求购器械
    private static final int DEVICE_RENT = 2;  //求租器械
    private static final int DEVICE_FIND_RENT = 3;

    /**
     * getScrapCount returns 2, so a pager only asks for positions 0 and 1.
     */
    private static final int SCRAP_SALE = 0;  //在售折旧
    private static final int SCRAP_BUY = 1;  //求购折旧

    /**
     * Positions 0 to 2 for createForTrainingData; getTrainingCount returns 3 to match.
     */
    private static final int TRAINING1 = 0;
    private static final int TRAINING2 = 1;
    private static final int TRAINING3 = 2;

    /**
     * Nothing here switches on the order codes; newInstanceForMyOrder stores the given int under
     * "type" for MyOrderFragment to read.
     */
    public static final int TYPE_ALL_MY_ORDER = 0;
    public static final int TYPE_WAIT_PAY_MY_ORDER = 1;
    public static final int TYPE_WAIT_SEND_MY_ORDER = 2;
    public static final int TYPE_WAIT_RECEIVER_MY_ORDER = 3;
    public static final int TYPE_FINISH_MY_ORDER = 4;
    public static final int TYPE_EVALUATION_MY_ORDER = 5;
    /**
     * Shares the value 0 with TYPE_ALL_MY_ORDER, so both put the same int into the Bundle.
     */
    public static final int TYPE_REFUND_MY_ORDER = 0;

    /**
     * Bottom-tab codes 10 to 14 sit apart from the recovery codes 0 to 2 and the project codes 3
     * to 7 because all three families share the newInstance switch.
     */
    public static final int TYPE_HOME = 10;//首页
    public static final int TYPE_RELEASE = 11;//发布
    public static final int TYPE_INFO = 12;//消息
    public static final int TYPE_MINE = 13;//我的
    public static final int TYPE_FUNCTION = 14;

    /**
     * The only case in createForScheduled, whose default returns the same fragment, so any int
     * gives a Ta4PersonalFragment.
     */
    public static final int TYPE_SCHEDULED_PERSONAL = 0;
    /**
     * Both are 0. TYPE_RELEASE_TIP is a case of createForForumData.
     */
    public static final int TYPE_RELEASE_TIP = 0; //发布技巧

    /**
     * Cases of createForForumData.
     */
    public static final int TYPE_FORUM_HOME = 1;
    public static final int TYPE_CREATE_GROUP = 2;

    /**
     * Talent codes 200 to 202; newInstanceForTalent falls back to the task list for any other
     * value.
     */
    public static final int TYPE_TALENT1 = 200;
    public static final int TYPE_TALENT2 = 201;
    public static final int TYPE_TALENT3 = 202;

    /**
     * Resume codes 203 to 208 overlap TYPE_TALENT_RECRUIT1 and 2 (206, 207) and TYPE_ZB_BID1 and
     * TYPE_RECOVERY1 (208); this is only sound because each family is read by its own method.
     */
    public static final int TYPE_RESUME1 = 203;
    public static final int TYPE_RESUME2 = 204;
    public static final int TYPE_RESUME3 = 205;
    public static final int TYPE_RESUME4 = 206;
    public static final int TYPE_RESUME5 = 207;
    public static final int TYPE_RESUME6 = 208;

    /**
     * The first two reuse 206 and 207 from the resume block, while the third jumps to 301.
     */
    public static final int TYPE_TALENT_RECRUIT1 = 206;
    public static final int TYPE_TALENT_RECRUIT2 = 207;
    public static final int TYPE_TALENT_RECRUIT3 = 301;

    /**
     * Bid codes 208 to 212 share numbers with the recovery (208 to 210) and material (211, 212)
     * codes; each is meaningful only in its own factory method.
     */
    public static final int TYPE_ZB_BID1 = 208;
    public static final int TYPE_ZB_BID2 = 209;
    public static final int TYPE_ZB_BID3 = 210;
    public static final int TYPE_ZB_BID4 = 211;
    public static final int TYPE_ZB_BID5 = 212;

    /**
     * Tender codes 213 to 217; 213 also equals TYPE_MATERIAL3.
     */
    public static final int TYPE_ZB_TENDER1 = 213;
    public static final int TYPE_ZB_TENDER2 = 214;
    public static final int TYPE_ZB_TENDER3 = 215;
    public static final int TYPE_ZB_TENDER4 = 216;
    public static final int TYPE_ZB_TENDER5 = 217;

    public static final int TYPE_RECOVERY1 = 208;
    public static final int TYPE_RECOVERY2 = 209;
    public static final int TYPE_RECOVERY3 = 210;

    public static final int TYPE_MATERIAL1 = 211;
    public static final int TYPE_MATERIAL2 = 212;
    public static final int TYPE_MATERIAL3 = 213;

    /**
     * 218 to 220 is the only 2xx block here that no other family reuses.
     */
    public static final int TYPE_MT1 = 218;
    public static final int TYPE_MT2 = 219;
    public static final int TYPE_MT3 = 220;

    /**
     * Picked up by newInstance together with the single-digit project codes below.
     */
    public static final int TYPE_PROJECT_INFO = 101;

    /**
     * 4 has no project code, so newInstance(4) falls to the default SecurityRecoveryFragment.
     */
    public static final int TYPE_PROJECT_ENGINEERING = 3;
    public static final int TYPE_PROJECT_SCRAP = 5;
    public static final int TYPE_PROJECT_DEVICE = 6;
    public static final int TYPE_PROJECT_CONSTRUCTION = 7;

    /**
     * Position 0 is the release page; any unknown position gets the forum home, the same as
     * position 1.
     */
    public static Fragment createForForumData(int position) {
        switch (position) {
            case TYPE_RELEASE_TIP:
                return new ReleaseTipFragment();
            case TYPE_FORUM_HOME:
                return new HomeForumFragment();
            case TYPE_CREATE_GROUP:
                return new CreateGroupFragment();  //新建小组
            default:
                return new HomeForumFragment();
        }
    }
    /**
     * One switch serves recovery (0 to 2), project (3, 5, 6, 7, 101) and bottom-tab (10 to 14)
     * codes. Any other code, for example 4 or 15, yields SecurityRecoveryFragment, the same screen
     * as TYPE_RECOVERY_ANWSER.
     */
    public static Fragment newInstance(int position) {
        switch (position) {
            case TYPE_RECOVERY_ANWSER:
                return new SecurityRecoveryFragment();
            case TYPE_RECOVERY_EMAIL:
                return new EmailRecoveryFragment();
            case TYPE_PROJECT_ENGINEERING:
                return new EngineeringFragment();
            case TYPE_PROJECT_SCRAP:
                return new ScrapFragment();
            case TYPE_PROJECT_DEVICE:
                return new DeviceFragment();
            case TYPE_PROJECT_CONSTRUCTION:
                return new ResumeInformationFragment();
            case TYPE_PROJECT_INFO:
                return new ProjectInfoFragment();
            case TYPE_HOME:
                return new NewHomeFragment();
            case TYPE_RELEASE:
                return new NewReleaseFragment();
            case TYPE_INFO:
                return new MessageFragment();
            case TYPE_MINE:
                return new NewPersonCenterFragment();
            case TYPE_FUNCTION:
                return new FunctionFragment();
            case TYPE_RECOVERY_PHONE:
                return new PhoneRecoveryFragment();
            default:
                return new SecurityRecoveryFragment();
        }
    }
    public static Fragment newInstanceForTalent(int position) {
        switch (position) {
            case TYPE_TALENT1:
                return new MtTalentTaskListFragment();
            case TYPE_TALENT2:
                return new MtTalentSpecialListFragment();
            case TYPE_TALENT3:
                return new MtTalentPersonalListFragment();
            default:
                return new MtTalentTaskListFragment();
        }
    }
    /**
     * The default returns the communication screen, the same as TYPE_RESUME4; passing 206 meant as
     * TYPE_TALENT_RECRUIT1 here also lands on that screen, so the method chosen decides the
     * meaning.
     */
    public static Fragment newInstanceForResume(int position) {
        switch (position) {
            case TYPE_RESUME1:
                return new MtMyResumeListFragment();
            case TYPE_RESUME2:
                return new MtMyResumeDeliveryFragment();
            case TYPE_RESUME3:
                return new MtMyResumeInviteFragment();
            case TYPE_RESUME4:
                return new MtMyCommunicationFragment();
            case TYPE_RESUME5:
                return new MtMyWorkersListFragment();
            case TYPE_RESUME6:
                return new MtMyConstructionteamListFragment();
            default:
                return new MtMyCommunicationFragment();
        }
    }
    /**
     * Here 208 means TYPE_ZB_BID1, even though TYPE_RESUME6 and TYPE_RECOVERY1 also equal 208.
     */
    public static Fragment newInstanceForZbBid(int position) {
        switch (position) {
            case TYPE_ZB_BID1:
                return new ZbMyEngineerBidListFragment();
            case TYPE_ZB_BID2:
                return new ZbMyDesignBidListFragment();
            case TYPE_ZB_BID3:
                return new ZbMyBuildingBidListFragment();
            case TYPE_ZB_BID4:
                return new ZbMyMaterialBidListFragment();
            case TYPE_ZB_BID5:
                return new ZbMyTechnologyBidListFragment();


            default:
                return new ZbMyEngineerBidListFragment();
        }
    }
    /**
     * TENDER4 maps to technology and TENDER5 to material, the reverse of the bid method, where
     * BID4 is material and BID5 is technology.
     */
    public static Fragment newInstanceForZbTender(int position) {
        switch (position) {
            case TYPE_ZB_TENDER1:
                return new ZbMyEngineerTenderListFragment();
            case TYPE_ZB_TENDER2:
                return new ZbMyDesignTenderListFragment();
            case TYPE_ZB_TENDER3:
                return new ZbMyBuildingTenderListFragment();
            case TYPE_ZB_TENDER4:
                return new ZbMyTechnologyTenderListFragment();
            case TYPE_ZB_TENDER5:
                return new ZbMyMaterialTenderListFragment();

            default:
                return new ZbMyEngineerBidListFragment();
        }
    }
    /**
     * 206 and 207 give the recruit list and invite screens, and 301 gives the check screen.
     */
    public static Fragment newInstanceForTalentRecruit(int position) {
        switch (position) {
            case TYPE_TALENT_RECRUIT1:
                return new  MtMyTalentRecruitListFragment();
            case TYPE_TALENT_RECRUIT2:
                return new MtMyTalentInviteFragment();
            case TYPE_TALENT_RECRUIT3:
                return   new MtMyTalentCheckFragment();
            default:
                return new MtMyResumeListFragment();
        }
    }
    /**
     * Any code outside 208 to 210 gets the recovery home page.
     */
    public static Fragment newInstanceForRecovery(int position) {
        switch (position) {
            case TYPE_RECOVERY1:
                return new  RecoveryHomeFragment();
            case TYPE_RECOVERY2:
                return new  RecoveryReleaseFragment3();
            case TYPE_RECOVERY3:
                return   new RecoveryMineFragment();
            default:
                return new RecoveryHomeFragment();
        }
    }
    /**
     * Any code outside 218 to 220 gets the Mt home page.
     */
    public static Fragment newInstanceForMt(int position) {
        switch (position) {
            case TYPE_MT1:
                return new  MtHomeFragment();
            case TYPE_MT2:
                return new  MtReleaseFragment();
            case TYPE_MT3:
                return   new MtMineFragment();
            default:
                return new MtHomeFragment();
        }
    }

    /**
     * Any code outside 211 to 213 gets the material home page.
     */
    public static Fragment newInstanceForMaterial(int position) {
        switch (position) {
            case TYPE_MATERIAL1:
                return new  MaterialHomeFragment();
            case TYPE_MATERIAL2:
                return new  MaterialReleaseFragment();
            case TYPE_MATERIAL3:
                return   new MaterialMineFragment();
            default:
                return new MaterialHomeFragment();
        }
    }
    /**
     * Returns null for any position other than 0 or 1, so callers must keep positions below
     * getScrapCount().
     */
    public static Fragment createForScrapData(int position) {
        switch (position) {
            case SCRAP_SALE:
                return new Tab2ScrapSaleFragment();
            case SCRAP_BUY:
                return new Tab2ScrapBuyFragment();
            default:
                return null;
        }
    }

    /**
     * Returns null outside 0 to 3; a pager must not ask for more pages than getDeviveCount()
     * reports.
     */
    public static Fragment createForDeviceData(int position) {
        switch (position) {
            case DEVICE_SALE:
                return new Tab2DeviceSaleFragment();
            case DEVICE_BUY:
                return new Tab2DeviceBuyFragment();
            case DEVICE_RENT:
                return new Tab2DeviceRentFragment();
            case DEVICE_FIND_RENT:
                return new Tab2DeviceFindRentFragment();
            default:
                return null;
        }
    }
    public static Fragment createForScheduled(int position) {
        switch (position) {
            case TYPE_SCHEDULED_PERSONAL:
                return new  Ta4PersonalFragment();
            default:
                return new Ta4PersonalFragment();
        }
    }
    /**
     * Returns null for any position other than 0, 1 or 2.
     */
    public static Fragment createForTrainingData(int position) {
        switch (position) {
            case TRAINING1:
                return new Tab1Trainingfragment1();
            case TRAINING2:
                return new Tab1Trainingfragment2();
            case TRAINING3:
                return new Tab1Trainingfragment3();
            default:
                return null;
        }
    }

    /**
     * Returns null outside 0 to 2, matching getInspectionCount().
     */
    public static Fragment createForInspectionData(int position) {
        switch (position) {
            case INSPECTION_COUNTRY:
                return new InspectCountryFragment();
            case INSPECTION_PROVINCE:
                return new InspectProvinceFragment();
            case INSPECTION_PICTURE:
                return new InspectPictureFragment();
            default:
                return null;
        }
    }

    /**
     * The type is not checked, so any int, including the shared 0, is passed through under "type".
     */
    public static Fragment newInstanceForMyOrder(int type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstanceForAftermarket() {
        return new AftermarketFragment();
    }

    /**
     * Must equal the number of cases in createForDeviceData; a count of 5 would make a pager
     * request position 4 and receive null.
     */
    public static int getDeviveCount() {
        return 4;
    }

    /**
     * Must match the two cases of createForScrapData.
     */
    public static int getScrapCount() {
        return 2;
    }

    /**
     * Must match the three cases of createForTrainingData.
     */
    public static int getTrainingCount() {
        return 3;
    }

    /**
     * Must match the three cases of createForInspectionData.
     */
    public static int getInspectionCount() {
        return 3;
    }

    /**
     * 产品介绍sku和详情fragment
     * @param type sku or detail
     * @param dataBean 总实体
     */
    public static BaseFragment newInstanceForProductDetail(int type, ProductDetailBean.DataBean dataBean) {
        // One Bundle is filled per call and handed to whichever fragment the switch builds.
        // dataBean must not be null, because every branch calls a getter on it.
        Bundle bundle = new Bundle();
        switch (type) {
            // The detail page gets the graphic information under "detailUrl", with "" in its place
            // when the value is null or empty, so the fragment always finds a non-null string for
            // that key.
            case 0:
                //传递html
                BaseFragment detailFragment = new ProductDetailFragment();
                String graphicInformation = dataBean.getGraphicInformation();
                if(!TextUtils.isEmpty(graphicInformation)){
                    bundle.putString("detailUrl", graphicInformation);
                    detailFragment.setArguments(bundle);
                }else{
                    bundle.putString("detailUrl", "");
                    detailFragment.setArguments(bundle);
                }
                return detailFragment;
            // The SKU page gets the base attribute string and the whole bean; putParcelable only
            // compiles because DataBean is a Parcelable.
            case 1:
                //传递实体类
                ProductSkuFragment skuFragment = new ProductSkuFragment();
                bundle.putString("productInfo", dataBean.getProductBaseAttr());
                bundle.putParcelable("productInfoBean", dataBean);
                skuFragment.setArguments(bundle);
                return skuFragment;
            // Any other type also builds the detail page, but passes getGraphicInformation() as
            // is, without the empty-string substitution of case 0.
            default:
                //传递html
                BaseFragment baseFragment = new ProductDetailFragment();
                bundle.putString("detailUrl", dataBean.getGraphicInformation());
                baseFragment.setArguments(bundle);
                return baseFragment;
        }
    }

    public static Fragment createForTipDetail(int position, TipDetailBean.DataBean dataBean) {
        // The bean goes under "data" before the switch, so content and comment fragments read the
        // same key; position 0 and any unknown position give the content page, and 1 gives the
        // comments.
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataBean);
        switch (position) {
            case 0:
                TipDetailContentFragment contentFragment = new TipDetailContentFragment();
                contentFragment.setArguments(bundle);
                return contentFragment;
            case 1:
                TipDetailCommentFragment commentFragment = new TipDetailCommentFragment();
                commentFragment.setArguments(bundle);
                return commentFragment;
            default:
                TipDetailContentFragment contentFragment2 = new TipDetailContentFragment();
                contentFragment2.setArguments(bundle);
                return contentFragment2;
        }
    }
}
