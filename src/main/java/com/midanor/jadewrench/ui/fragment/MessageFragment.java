package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MessageChatListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MessageBean;
import com.midanor.jadewrench.model.bean.MessageChatListBean;
import com.midanor.jadewrench.ui.activity.ChatActivity;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.MessageListActivity;
import com.midanor.jadewrench.ui.activity.NewsListActivity;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MessageFragment extends BaseCommonFragment {

    /**
     * Request codes tell onResponse and onErrorResponse which call a reply belongs to. This one is
     * public and the other two are private.
     */
    public static final int GET_CHAT_SERVICE_ID = 5;
    private static final int GET_MAIL_LIST=1;
    private static final int GET_MAIL_CHAT_LIST=2;
    @BindView(R.id.txt_msg_module_tip1)
    TextView mTxtMsgModuleTip1;
    @BindView(R.id.txt_msg_module_tip2)
    TextView mTxtMsgModuleTip2;
    @BindView(R.id.txt_msg_module_tip3)
    TextView mTxtMsgModuleTip3;
    @BindView(R.id.txt_msg_module_tip4)
    TextView mTxtMsgModuleTip4;
    @BindView(R.id.txt_msg_module_tip5)
    TextView mTxtMsgModuleTip5;
    @BindView(R.id.txt_msg_module_tip6)
    TextView mTxtMsgModuleTip6;
    @BindView(R.id.txt_message_unread)
    TextView mTxtMessageUnread;
    @BindView(R.id.rv_view_chat)
    RecyclerView mRvViewChat;

    @BindView(R.id.mrl_view_chat)
    TwinklingRefreshLayout mMrlViewChat;
    TextView mTxtContent;
    TextView mTxtUnReadNum;

    private int pageNum = 1;
    MessageChatListAdapter mAdapter;
    List<MessageChatListBean.DataBean.ChatListBean> beans=new ArrayList<>();
@Override
public int setLayoutResID() {
  return R.layout.fragment_message_new;
 }

 @Override
 public void initViews(View view) {
  setupRefreshView();
  setupRecyclerView();
 }

 private void setupRecyclerView() {
  mRvViewChat.setLayoutManager(new LinearLayoutManager(getContext()));
  mRvViewChat.addItemDecoration(new SpaceItemDecoration(10.0F));
  mAdapter=new MessageChatListAdapter(R.layout.item_fragment_message,beans);
  // The header holds the customer-service entry and the ordinary-message preview, which
  // mTxtContent and mTxtUnReadNum point into.
  View headView = View.inflate(getContext(),R.layout.item_fragment_message_header,null);
  mTxtContent=headView.findViewById(R.id.txt_msg_content);
  mTxtUnReadNum=headView.findViewById(R.id.txt_msg_num);
  RelativeLayout rlChatCustom =headView.findViewById( R.id.rl_chat_custom);
   rlChatCustom.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
     boolean isLogin = CommonUtils.checkLogin(getContext());
     if (isLogin) {
      getServiceId();
     }
    }
   });
  mRvViewChat.setAdapter(mAdapter);
  // The header is added after setAdapter, so it sits above the chat rows and is not part of beans.
  mAdapter.addHeaderView(headView);

 }

 private void getServiceId() {
  HashMap<String, String> params = new HashMap<>();
  JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/chat/getCustomerServiceId", GET_CHAT_SERVICE_ID, params, this,
    true);
 }

 private void setupRefreshView() {
  mMrlViewChat.setHeaderView(new BezierLayout(getContext()));
  BottomProgressView bottomProgressView = new BottomProgressView(getContext());
  mMrlViewChat.setBottomView(bottomProgressView);
  mMrlViewChat.setOnRefreshListener(new RefreshListenerAdapter() {
   @Override
   public void onRefresh(TwinklingRefreshLayout refreshLayout) {

    // A refresh re-enables load-more, which a short page may have turned off.
    mMrlViewChat.setEnableLoadmore(true);
    pageNum = 1;
    getChatListData(pageNum);
   }

   @Override
   public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    // The counter moves forward before the request is sent; both failure paths undo this step.
    ++pageNum;
     getChatListData(pageNum);
   }
  });
 }

 @Override
 public void initDatas() {
  String token= PreferencesUtils.getString(getActivity(),"token");
  Log.e("MessageFragment","token present:"+!TextUtils.isEmpty(token));
  long num=PreferencesUtils.getLong(getActivity(),"unNewReads",0);
  // The stored unread count is ignored when no token is present.
  if(TextUtils.isEmpty(token)){
   num=0;
  }
  if(num!=0){
     mTxtMsgModuleTip2.setVisibility(View.VISIBLE);
     mTxtMsgModuleTip2.setText(num+"");
   }else {
    mTxtMsgModuleTip2.setVisibility(View.GONE);
  }

}

 /**
  * 获取会话列表数据
  */
 private void getChatListData(int pageNum) {
  Map<String, String> params = new HashMap<>();
  params.put("pageNum", pageNum + "");
  JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/mail/getChatMessageList", GET_MAIL_CHAT_LIST, params,
    this, true);
 }

 /**
  * 获取消息类别列表
  */
 private void getCateData() {
  HashMap<String, String> params = new HashMap<>();
  JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/mail/getMailList", GET_MAIL_LIST,
    params, this, true);
 }

 @Override
 public void onResponse(JSONObject response, int requestCode) {
  switch (requestCode){
   case GET_MAIL_LIST:
    // Only httpCode 200 is parsed; any other code shows the server's msg as a toast and leaves the
    // badges unchanged.
    if (response.optInt("httpCode") == 200) {
     Gson gson = new Gson();
    MessageBean myData = gson.fromJson(response.toString(), MessageBean.class);
     for(MessageBean.DataBean dataBean : myData.getData()){
       // moduleId is matched as a string. Ids not listed are skipped, so their badge and stored
       // url stay as they were.
       switch (dataBean.getModuleId()){
         case "1"://系统消息
           if(dataBean.getUnReadCount() != 0){
             mTxtMsgModuleTip1.setVisibility(View.VISIBLE);
             mTxtMsgModuleTip1.setText(dataBean.getUnReadCount()+"");
           }
           else
             mTxtMsgModuleTip1.setVisibility(View.GONE);
           intentUrl1 = dataBean.getUrl();
           break;
         case "5":// 变废为宝消息
           if(dataBean.getUnReadCount() != 0){
           mTxtMsgModuleTip5.setVisibility(View.VISIBLE);
              mTxtMsgModuleTip5.setText(dataBean.getUnReadCount()+"");
           }
           else
           mTxtMsgModuleTip5.setVisibility(View.GONE);
           intentUrl5 = dataBean.getUrl();
           break;
         case "15":// 工程集采
           if(dataBean.getUnReadCount() != 0){
           mTxtMsgModuleTip3.setVisibility(View.VISIBLE);
           mTxtMsgModuleTip3.setText(dataBean.getUnReadCount()+"");
          }
           else
           mTxtMsgModuleTip3.setVisibility(View.GONE);
           intentUrl3 = dataBean.getUrl();
           break;
         case "17":// 招工招标
           if(dataBean.getUnReadCount() != 0){
           mTxtMsgModuleTip4.setVisibility(View.VISIBLE);
           mTxtMsgModuleTip4.setText(dataBean.getUnReadCount()+"");
          }
           else
           mTxtMsgModuleTip4.setVisibility(View.GONE);
           intentUrl4 = dataBean.getUrl();
           break;
         case "18"://商城消息
           if(dataBean.getUnReadCount() != 0){
           mTxtMsgModuleTip6.setVisibility(View.VISIBLE);
           mTxtMsgModuleTip6.setText(dataBean.getUnReadCount()+"");
          }
           else
           mTxtMsgModuleTip6.setVisibility(View.GONE);
           intentUrl6 = dataBean.getUrl();
           break;
       }
     }
          } else {
           ToastUtils.show(getActivity().getApplicationContext(),response.optString("msg"));
          }
     break;
    case GET_CHAT_SERVICE_ID:
     // The event is logged on every response, whether or not the lookup succeeded.
     MobclickAgent.onEvent(getActivity(), "messages_service_btnClick", "底栏首页_消息_在线客服");
     if (response.optInt("httpCode") == 200) {
      Intent intent = new Intent(getActivity(), ChatActivity.class);
      // The service id from data is passed to the chat screen as storeUserId, with type 1 and
      // fixed title and avatar.
      intent.putExtra("storeUserId", response.optJSONObject("data").optString("customerServiceId"));
      intent.putExtra("type",1);
                     intent.putExtra("title", "在线客服");
                     intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                     intent.putExtra("intentId","1");
                     intent.putExtra("isChatTip",isChatTip);
      startActivity(intent);
     } else {
      ToastUtils.show(getActivity().getApplicationContext(), response.optString("msg"));
     }
     break;
    case GET_MAIL_CHAT_LIST:

     PreferencesUtils.getString(MyApplication.getContext(), "token");
     if(response.optInt("httpCode") == 200){
      finishRefresh();
      Gson gson = new Gson();
      MessageChatListBean chatListBean = gson.fromJson(response.toString(), MessageChatListBean.class);
      // An empty preview clears the header text. Type "1" shows the text itself, type "2" shows a
      // fixed image label, and any other type shows a goods label.
      if( TextUtils.isEmpty(chatListBean.getData().getOrdinaryContent())){
       mTxtContent.setText("");
      }else {
       if ("1".equals(chatListBean.getData().getOrdinaryMsgType())) {
        mTxtContent.setText(chatListBean.getData().getOrdinaryContent());
       } else if ("2".equals(chatListBean.getData().getOrdinaryMsgType())) {
        mTxtContent.setText("图片");
       } else {
        mTxtContent.setText("商品");
       }
      }
      mTxtUnReadNum.setText(chatListBean.getData().getUnReadOrdinaryCount());
      // The count is compared as the string "0". INVISIBLE keeps the badge's space in the header
      // layout.
      mTxtUnReadNum.setVisibility(!"0".equals(chatListBean.getData().getUnReadOrdinaryCount()) ? View.VISIBLE:View.INVISIBLE);


      // The flag is true only when the unread count is exactly "0". It is passed to ChatActivity
      // as isChatTip.
      isChatTip = "0".equals(chatListBean.getData().getUnReadOrdinaryCount());
      // A page with fewer than 10 rows is taken as the last one; load-more stays off until the
      // next pull-to-refresh turns it back on.
      if(chatListBean.getData().getChatList().size() < 10){
       mMrlViewChat.setEnableLoadmore(false);
      }
      // Page 1 replaces the list and later pages append. beans is the list the adapter was built
      // with, so clearing it empties the adapter before addData.
      if (pageNum==1){
      beans.clear();
      mAdapter.notifyDataSetChanged();
       }
      mAdapter.addData(chatListBean.getData().getChatList());
     }else {
      // On failure, move the page counter back so the next load-more asks for the same page again;
      // page 1 never drops below 1.
      finishRefresh();
      if (pageNum > 1) {
       pageNum--;
      }
      ToastUtils.show(getContext(), response.optString("msg"));
     }
     break;
   }

 }
 public void finishRefresh() {
  mMrlViewChat.finishRefreshing();
  mMrlViewChat.finishLoadmore();
 }
  @Override
  public void onErrorResponse(VolleyError volleyError, int requestCode) {
   super.onErrorResponse(volleyError, requestCode);
   // Only the chat list needs cleanup here, because it owns the refresh spinners; other codes rely
   // on super alone.
   switch (requestCode) {
    case GET_MAIL_CHAT_LIST:
     finishRefresh();
     // Same rollback as the non-200 branch, for network-level errors.
     if (pageNum > 1) {
      pageNum--;
     }
     break;
   }
  }
 private boolean isChatTip = true;
 /**
  * The URLs start empty and are filled by the GET_MAIL_LIST response. A click before that builds
  * the link from the empty string plus the query suffix.
  */
 private String intentUrl1 = "";
 private String intentUrl2 = "";
 private String intentUrl3 = "";
 private String intentUrl4 = "";
 private String intentUrl5 = "";
 private String intentUrl6 = "";
 @OnClick({R.id.rl_msg_module1, R.id.rl_msg_module2, R.id.rl_msg_module3, R.id.rl_msg_module4, R.id.rl_msg_module5, R.id.rl_msg_module6})
 public void onViewClicked(View view) {
  switch (view.getId()) {
   case R.id.rl_msg_module1:
    boolean isLogin = CommonUtils.checkLogin(getActivity());
    if (isLogin) {
     MobclickAgent.onEvent(getActivity(), "messages_sysMessage_btnClick", "底栏首页_消息_系统消息");
     // appName and token are joined with "&", so the stored url is expected to already carry a
     // query string.
     Intent intent=new Intent(getActivity(), MessageListActivity.class)
     .putExtra("url", intentUrl1+"&appName=android&token="+PreferencesUtils.getString(getActivity(),"token"))
     .putExtra("messageName", "系统消息");
     startActivity(intent);
    }
    break;
   case R.id.rl_msg_module2:
    boolean isLogin2 = CommonUtils.checkLogin(getActivity());
    if (isLogin2) {
     MobclickAgent.onEvent(getActivity(), "messages_news_btnClick", "底栏首页_消息_新闻");
     startActivity(new Intent(getActivity(),NewsListActivity.class));
    }
    break;
   case R.id.rl_msg_module3:
    boolean isLogin3 = CommonUtils.checkLogin(getActivity());
    if (isLogin3) {
     MobclickAgent.onEvent(getActivity(), "messages_mt_btnClick", "底栏首页_消息_满堂");
     startActivity(new Intent(getActivity(), MessageListActivity.class)
     .putExtra("url",intentUrl3+"&appName=android&token="+PreferencesUtils.getString(getActivity(),"token"))
     .putExtra("messageName", "工程集采消息")
     );
    }
    break;
   case R.id.rl_msg_module4:
    boolean isLogin4 = CommonUtils.checkLogin(getActivity());
    if (isLogin4) {
     MobclickAgent.onEvent(getActivity(), "messages_um_btnClick", "底栏首页_消息_变废为宝");
     startActivity(new Intent(getActivity(), MessageListActivity.class)
     .putExtra("url", intentUrl4+"&appName=android&token="+PreferencesUtils.getString(getActivity(),"token"))
     .putExtra("messageName", "招工招标消息"));
    }
    break;
   case R.id.rl_msg_module5:
    boolean isLogin5 = CommonUtils.checkLogin(getActivity());
    if (isLogin5) {
     MobclickAgent.onEvent(getActivity(), "messages_cp_btnClick", "底栏首页_消息_工程集采");
     startActivity(new Intent(getActivity(), MessageListActivity.class)
     .putExtra("url", intentUrl5+"&appName=android&token="+PreferencesUtils.getString(getActivity(),"token"))
     .putExtra("messageName", "变废为宝消息"));
    }
    break;
   case R.id.rl_msg_module6:
    boolean isLogin6 = CommonUtils.checkLogin(getActivity());
    if (isLogin6) {
     MobclickAgent.onEvent(getActivity(), "messages_sm_btnClick", "底栏首页_消息_廪仓");
     startActivity(new Intent(getActivity(), MessageListActivity.class)
     .putExtra("url", intentUrl6+"&appName=android&token="+PreferencesUtils.getString(getActivity(),"token"))
     .putExtra("messageName", "商城消息"));
    }
    break;
  }
 }
 @Override
 public void onResume() {
  super.onResume();
  MobclickAgent.onPageStart("底栏首页-消息页面");
  // isShow stays true from onResume until onPause, so other code can ask whether this page is on
  // screen.
  setShow(true);
  String token = PreferencesUtils.getString(getContext(), "token");
  // Without a token, show a toast, hide the chat list and send neither request. Data is reloaded
  // on every resume only when logged in.
  if (TextUtils.isEmpty(token)) {
   ToastUtils.show(getContext(), "请登录");
   mRvViewChat.setVisibility(View.INVISIBLE);
   return;
  }
  mRvViewChat.setVisibility(View.VISIBLE);
  long num=PreferencesUtils.getLong(getActivity(),"unNewReads",0);
  if(num!=0){
    mTxtMsgModuleTip2.setVisibility(View.VISIBLE);
    mTxtMsgModuleTip2.setText(num+"");
  }else {
   mTxtMsgModuleTip2.setVisibility(View.GONE);
  }
  // The cast requires the host activity to be MainActivity.
  mTxtMessageUnread.setText("消息("+((MainActivity)getActivity()).getCountForInt()+")");
  getCateData();
  // This reloads from the first page, so rows already shown are replaced rather than appended.
  mMrlViewChat.setEnableLoadmore(true);
  pageNum = 1;
  getChatListData(pageNum);
 }


 private boolean isShow=false;
 @Override
 public void onPause() {
  super.onPause();
  MobclickAgent.onPageEnd("底栏首页-消息页面");
  setShow(false);
 }

 //判断当前fragement是否显示
 public boolean isShow() {
  return isShow;
 }

 public void setShow(boolean show) {
  isShow = show;
 }
 /**
  * Reloads the chat list at the current page when called from outside the fragment.
  */
 public void UpdateChat(){
  getChatListData(pageNum);
 }
 /**
  * Reloads only the category badges and their URLs.
  */
 public void UpdateMsg(){
 getCateData();
 }

}
