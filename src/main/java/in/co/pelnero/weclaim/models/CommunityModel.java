package in.co.pelnero.weclaim.models;

/**
 * Plain data holder for one community health record from the community layer, as the map's detail dialog shows it.
 * Its fields are those of an individual record, which it takes from IndividualModel.
 */
public class CommunityModel extends IndividualModel {
}
