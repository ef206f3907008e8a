// Stand-in for the host chat SDK's item renderer (core.chat.support.recyclerview.adapter.ABAdapterTypeRender):
// made once per view holder (fitEvents), bound per position (fitDatas).
package core.chat.support.recyclerview.adapter;

public interface ABAdapterTypeRender<T> {

    T getReusableComponent();

    void fitEvents();

    void fitDatas(int position);
}
