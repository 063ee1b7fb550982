package listener;

/**
 * 录单页选择房屋的回调，同 HouseSelectCallback。
 */
public interface HouseInfoListener extends HouseSelectCallback {
}
